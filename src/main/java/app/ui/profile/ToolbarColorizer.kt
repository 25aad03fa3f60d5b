/*
 * Recolours the profile toolbar for a light or dark look. It first refreshes the system bars. It
 * then tints the toolbar's image buttons at once and the action menu item icons through posted
 * runnables. Finally it sets the title and subtitle text colours. Toolbar children of any other
 * type are left unchanged.
 */
package app.ui.profile

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageButton
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.core.content.res.ResourcesCompat
import app.binding.ProfileDetailsBinding
import app.ui.children
import app.ui.extensions.ColorFilterRunnable
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.profile_details.ProfileFragment

internal class ToolbarColorizer(private val fragment: ProfileFragment) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {

        with(fragment) {

            refreshSystemBars()

            // true picks gray_800 and false picks gray_0. The same colour is used for the icon
            // filter and for the text.
            val colorId = if (p1) R.color.gray_800 else R.color.gray_0

            (binding as ProfileDetailsBinding?)?.tbProfileDetails?.run {
                // get color
                val color = ResourcesCompat.getColor(resources, colorId, null)
                // make color filter
                val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                val childCount = childCount
                // iterate
                for (i in 0 until childCount) {

                    // Only ImageButton children, such as the navigation icon, and the
                    // ActionMenuView are tinted here.
                    when (val child = getChildAt(i)) {
                        is ImageButton -> {
                            // Tint the image button's drawable
                            child.drawable.setColorFilter(filter)
                        }
                        is ActionMenuView -> {
                            // Tint the compound drawables of the action menu items
                            child.children().forEach { v ->
                                (v as? ActionMenuItemView)?.run {
                                    compoundDrawables.filterNotNull().forEach {
                                        // Each non-null compound drawable is tinted by a runnable
                                        // posted to the menu item view. The tint is applied later
                                        // on that view's queue, not during this loop.
                                        post(ColorFilterRunnable(it, v, filter))
                                    }
                                }
                            }
                        }
                    }
                }

                // Update the title and subtitle text colors (if applicable)
                setTitleTextColor(color)
                // Text colours are set without a check, so they change even when the toolbar has
                // no title or subtitle.
                setSubtitleTextColor(color)
            }
        }
    }
}
