/*
 * Mirrors a bottom sheet's slide onto an optional content view's alpha, an optional top bar's
 * progress and a listener told whether the offset is exactly 1. Changes under 0.0005 are skipped
 * unless the offset newly lands on 0 or 1.
 */
package home.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs
import ua.obdavo.app.ui.main.v2.widget.HomeTopBar

class HomeSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    var stateListener: ((Boolean) -> Unit)? = null
    var contentView: View? = null
    var topBar: HomeTopBar? = null
    var lastOffset = 0f
    fun applyOffset(slideOffset: Float) {
        stateListener?.invoke(slideOffset == 1f)
        contentView?.alpha = slideOffset
        topBar?.setProgress(slideOffset)
    }

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int,
    ) {
    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float,
    ) {
        val diff = abs(slideOffset - lastOffset)
        // Skip tiny changes, but always apply when the sheet reaches either end.
        if (diff >= 0.0005 || (slideOffset == 0.0f && lastOffset != 0.0f) || (slideOffset == 1f && lastOffset != 1f)) {
            applyOffset(slideOffset)
        }
        // Stored on every call, so the threshold compares consecutive callbacks rather than the
        // last applied offset.
        lastOffset = slideOffset
    }
}
