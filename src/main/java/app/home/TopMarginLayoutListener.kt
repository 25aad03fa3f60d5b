/*
 * Sets the stars view's top margin once, on the first layout change of the view it is attached to.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.binding.HomeScreenBinding

class TopMarginLayoutListener(
    val binding: HomeScreenBinding,
    val animate: Boolean,
    val animationDuration: Int,
    val height: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes the listener one-shot, so later layouts do not reset the
        // margin.
        v.removeOnLayoutChangeListener(this)
        // Push the stars view below the banners when they are shown
        val topMargin = when (animate) {
            true -> height + animationDuration + binding.llBanners.height
            false -> height
        }
        binding.lvHomeStars.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.topMargin = topMargin
        }
    }

}
