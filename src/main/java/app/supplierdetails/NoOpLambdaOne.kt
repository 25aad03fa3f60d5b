/*
 * Shared singleton no-argument function whose invocation does nothing.
 */
package app.supplierdetails

internal object NoOpLambdaOne : Function0<Unit> {

    override operator fun invoke() {

    }
}
