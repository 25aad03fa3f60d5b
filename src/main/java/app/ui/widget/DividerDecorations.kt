/*
 * Builds a gray 8 dp divider decoration that draws only under items whose view type is among the
 * given types, so passing no types draws none.
 */
package app.ui.widget

import android.content.Context
import ua.obdavo.app.R

object DividerDecorations {

    fun createDivider(context: Context, vararg types: Int): DividerItemDecoration {
        val filter: (Int) -> Boolean = { type -> types.contains(type) }
        return DividerItemDecoration(context, R.color.gray_50, strokeWidth = 8f).apply {
            shouldDivide = filter
        }
    }
}
