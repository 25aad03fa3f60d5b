/*
 * Item-type filter that accepts every view type; DividerItemDecoration uses it as the default for
 * shouldDivide.
 */
package app.ui.widget

internal object AcceptAllItemTypes : (Int) -> Boolean {

    override fun invoke(p1: Int): Boolean = true

}
