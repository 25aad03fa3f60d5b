/*
 * Smooth scroller that aligns the target item with the top of the list rather than the nearest
 * edge.
 */
package supplieritems

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(
    fragment: SupplierItemsFragment,
    context: Context,
) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

}
