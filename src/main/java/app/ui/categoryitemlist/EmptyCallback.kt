/*
 * Shared no-op function object; invoking it does nothing.
 */
package app.ui.categoryitemlist

object EmptyCallback : () -> Unit {

    override fun invoke() {}
}
