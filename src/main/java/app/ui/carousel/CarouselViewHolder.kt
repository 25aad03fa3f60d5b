/*
 * Shows one carousel row as a horizontal inner RecyclerView; layoutMode, fixed at construction,
 * picks the banner pager or the plain list. bind attaches the item's shared pool once, swaps in
 * the item's adapter and restores any scroll state the registry holds for the item's key. recycle
 * saves the inner layout manager's state under that key and detaches the adapter. Bind removes the
 * registry entry and recycle puts it back, so a position persists while its row is off screen.
 */
package app.ui.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBinding
import app.binding.PageIndicatorBinding
import app.binding.RecyclerPairBinding
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.BannersParams

// layoutMode 0: banner carousel with a page indicator, 1: plain horizontal carousel
class CarouselViewHolder(
    parent: ViewGroup,
    private val scrollStateRegistry: ScrollStateRegistry,
    height: Int,
    val layoutMode: Int
) : BaseViewHolder<ListItem, ViewBinding>(parent.createCarouselBinding(layoutMode, height)) {

    /**
     * Key of the bound row, or null; recycle files the scroll state under it, then clears it.
     */
    private var boundParams: Any? = null
    /**
     * Set once the shared pool is attached; later items never replace it, even if they carry
     * another pool.
     */
    var restored = false
    /**
     * Listener added by the last bind, kept so recycle can remove it.
     */
    private var pageScrollListener: PageScrollListener? = null

    override fun bind(item: ListItem) {
        when (layoutMode) {
            0 -> {
                item as Carousel
                if (!restored) {
                    (binding as PageIndicatorBinding).recyclerView
                        .setRecycledViewPool(item.params.pool)
                    restored = true
                }
                val params = item.params.params
                if (params is BannersParams) {
                    // Removing the entry means a saved state is applied once; it is null on first
                    // display.
                    val savedState = scrollStateRegistry.states.remove(params)
                    boundParams = params
                    (binding as PageIndicatorBinding).pageIndicator.apply {
                        count = params.banners.size
                        // Hidden for zero or one banner; e.g. three banners give count 3 and a
                        // visible indicator.
                        isVisible = params.banners.size > 1
                    }
                    (binding as PageIndicatorBinding).recyclerView.apply {
                        // false leaves existing views in place; recycle passes true so inner views
                        // return to the shared pool.
                        swapAdapter(
                            item.params.layoutManager,
                            false
                        )
                        // Applied after the swap so the next layout uses it with the new adapter.
                        savedState?.let { layoutManager?.onRestoreInstanceState(it) }
                        addOnScrollListener(PageScrollListener(this@CarouselViewHolder, item, savedState).also { pageScrollListener = it })
                    }
                }
            }
            else -> {
                item as PagingCarousel
                applyRecycledPool(item)
                val params = item.wrapper.params
                boundParams = params
                val savedState = scrollStateRegistry.states.remove(params!!)
                (binding as RecyclerPairBinding).firstList.apply {
                    swapAdapter(
                        item.wrapper.layoutManager,
                        false
                    )
                    savedState?.let { layoutManager?.onRestoreInstanceState(it) }
                }
            }
        }
    }

    /**
     * Must run before the holder is reused, otherwise the row's scroll position is lost and the
     * old adapter stays attached.
     */
    override fun recycle() {
        when (layoutMode) {
            0 -> {
                (boundParams as BannersParams?)?.let { params ->
                    val savedState = (binding as PageIndicatorBinding).recyclerView.layoutManager?.onSaveInstanceState()
                    savedState?.let { scrollStateRegistry.states.put(params, it) }
                }
                boundParams = null
                pageScrollListener?.let { (binding as PageIndicatorBinding).recyclerView.removeOnScrollListener(it) }
                (binding as PageIndicatorBinding).recyclerView.swapAdapter(null, true)
            }
            else -> {
                (boundParams as ItemKey?)?.let { params ->
                    val savedState = (binding as RecyclerPairBinding).firstList.layoutManager?.onSaveInstanceState()
                    savedState?.let { scrollStateRegistry.states.put(params, it) }
                }
                boundParams = null
                (binding as RecyclerPairBinding).firstList.swapAdapter(null, true)
            }
        }
    }

    fun applyRecycledPool(item: PagingCarousel) {
        if (restored) return
        (binding as RecyclerPairBinding).firstList
            .setRecycledViewPool(item.wrapper.viewPool)
        restored = true
    }
}

/**
 * Inflates the layout for the mode, forces its pixel height and gives the inner list a horizontal
 * LinearLayoutManager; any mode but 1 gets the banner layout.
 */
private fun ViewGroup.createCarouselBinding(layoutMode: Int, height: Int): ViewBinding = when (layoutMode) {
    1 -> {
        val inflater = LayoutInflater.from(context)
        val binding = RecyclerPairBinding.inflate(inflater, this, false)
        binding.root.updateLayoutParams { this.height = height }
        binding.firstList.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding
    }
    else -> {
        val inflater = LayoutInflater.from(context)
        val binding = PageIndicatorBinding.inflate(inflater, this, false)
        binding.root.updateLayoutParams { this.height = height }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        // Makes each fling settle on one banner, so the first visible position works as the page
        // number.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding
    }
}
