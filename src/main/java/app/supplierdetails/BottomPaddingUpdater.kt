/*
 * Runnable that, when run, replaces only the bottom padding of paddingView and keeps its left, top
 * and right padding as they are.
 */
package app.supplierdetails

import android.view.View

/**
 * Runnable that sets a view's bottom padding, optionally adding another view's measured height.
 */
class BottomPaddingUpdater(
    val applyExtraPadding: Boolean,
    val basePadding: Int,
    val contentView: View,
    val paddingView: View
) : Runnable {
    override fun run() {
        val bottomPadding = if (applyExtraPadding) {
            // The height is read at run time, so a base of 16 with a measured height of 120 gives
            // 136; a view not yet measured adds zero.
            basePadding + contentView.measuredHeight
        } else {
            basePadding
        }
        val paddingStart = paddingView.paddingLeft
        val paddingTop = paddingView.paddingTop
        val paddingEnd = paddingView.paddingRight

        paddingView.setPadding(paddingStart, paddingTop, paddingEnd, bottomPadding)
    }
}
