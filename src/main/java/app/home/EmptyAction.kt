/*
 * Singleton no-op action: invoking it does nothing.
 */
package app.home

object EmptyAction : () -> Unit {
    override operator fun invoke() {
    }
}
