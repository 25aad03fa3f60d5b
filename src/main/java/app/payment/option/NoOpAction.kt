/*
 * Shared no-argument action that does nothing, for places expecting a callback.
 */
package app.payment.option

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
