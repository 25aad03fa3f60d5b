/*
 * Maps each vertical offset of the app bar to one of four display modes on the fragment. The
 * branches are checked in order, so full collapse is matched before the half-height test.
 */
package app.supplierdetails

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

internal class AppBarOffsetListener(
    private val fragment: CyraNorDetailsFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Offsets that arrive while the fragment has no context (not attached) are dropped, and no
        // mode is applied.
        if (fragment.context == null) return

        // 4: fully expanded, 1: fully collapsed, 2: scrolled past half the height, 3: otherwise
        when {
            verticalOffset == 0 -> fragment.applyDisplayMode(4)
            // Example with totalScrollRange 300 and height 400: offset -300 gives 1, -250 gives 2
            // (250 >= 200) and -100 gives 3.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                fragment.applyDisplayMode(1)
            }

            abs(verticalOffset) >= appBarLayout.height / 2 -> {
                fragment.applyDisplayMode(2)
            }

            else -> fragment.applyDisplayMode(3)
        }
    }
}
