/*
 * Keeps a banner carousel's page indicator in step with its inner list, selecting the first
 * visible item position on every scroll.
 */
package app.ui.carousel

import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PageIndicatorBinding

class PageScrollListener(
    private val holder: CarouselViewHolder,
    carousel: Carousel,
    private val savedState: Parcelable?
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Is -1 when no item is visible, and that value is passed on unchanged.
            val position = layoutManager.findFirstVisibleItemPosition()
            (holder.binding as PageIndicatorBinding).pageIndicator.setSelected(position)
        }
    }
}
