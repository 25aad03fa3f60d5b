/*
 * Single no-op callback object to pass wherever a () -> Unit is needed.
 */
package app.ui.categoryitemlist

object EmptyAction : () -> Unit {

    override fun invoke() {}
}
