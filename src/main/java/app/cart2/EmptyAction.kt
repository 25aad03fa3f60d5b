/*
 * A shared no-op function object for any place that needs a () -> Unit callback.
 */
package app.cart2

object EmptyAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
