/*
 * Each item's viewType selects the holder. Carousel types get a CarouselViewHolder whose layout
 * mode and pixel height are fixed when it is created, and all of them share one scroll-state
 * registry. Binding and recycling are delegated to the holders, which save and restore scroll
 * positions themselves.
 */
package app.ui.carousel

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import supplier.category.adapter.SupplierListener
import ua.obdavo.app.R

// View types: -1 separator, -2/-3 plain carousels, -4/-5 banner carousels with a page indicator
class CarouselAdapter(
    var listener: SupplierListener? = null,
    private val scrollStates: ScrollStateRegistry
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<ListItem, *>).bind(getItem(position))
    }

    /**
     * Carousel holders save their scroll state and detach their inner adapter here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BaseViewHolder<*, *>).recycle()
    }

    /**
     * Types -2/-3 map to layout mode 1 and -4/-5 to mode 0; unknown types throw
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> SeparatorViewHolder(parent) { listener?.onAction(it) }
            -3, -2 -> CarouselViewHolder(
                parent,
                scrollStates,
                getCarouselHeight(parent.resources, viewType),
                1
            )
            -5,
            -4 -> CarouselViewHolder(parent, scrollStates, getCarouselHeight(parent.resources, viewType), 0)
            else -> error("Unknown view type: $viewType")
        }
    }

    fun getCarouselHeight(resources: Resources, viewType: Int): Int {
        val heightDp = when (viewType) {
            -3 -> R.dimen.recent_order_height
            -2 -> R.dimen.supplier_card_height
            -5 -> R.dimen.indicated_banners_height
            -4 -> R.dimen.banners_height
            else -> error("Unknown view type: $viewType")
        }
        // Rounded to whole pixels for the screen density; e.g. -2 yields supplier_card_height.
        return resources.getDimensionPixelSize(heightDp)
    }

}
