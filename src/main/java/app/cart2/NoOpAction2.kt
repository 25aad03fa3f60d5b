package app.cart2

/**
 * A stateless callback for places that need an action but should do nothing.
 */
object NoOpAction2 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
