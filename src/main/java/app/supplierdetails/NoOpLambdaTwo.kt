/*
 * A second shared singleton no-argument function that does nothing when invoked.
 */
package app.supplierdetails

internal object NoOpLambdaTwo : Function0<Unit> {

    override operator fun invoke() {

    }
}
