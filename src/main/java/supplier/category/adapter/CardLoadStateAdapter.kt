/*
 * Supplies the item a paged list shows for its load state, in one of three modes fixed at
 * construction: supplier card placeholders while a page loads, recent order placeholders while a
 * page loads, or a retry row when loading fails. In each callback, mType decides which load states
 * become an item, which view type and holder are created, and how the holder is bound. extra
 * carries what that mode needs, and every cast of it relies on the constructor having paired the
 * two.
 */
package supplier.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RestaurantItemBinding
import app.binding.SupplierHeaderBinding
import app.recentorders.RecentOrderViewHolder
import app.ui.carousel.AdapterParams
import app.ui2.setItemWidthFraction
import ua.obdavo.app.R

/**
 * [mType] 0 shows supplier card placeholders while loading, 1 shows recent order placeholders
 * while loading, any other value shows a retry view on errors.
 */
class CardLoadStateAdapter : LoadStateAdapter<RecyclerView.ViewHolder> {

    /**
     * The retry constructor always stores 2, so that adapter takes the else branches.
     */
    val mType: Int
    /**
     * Holds the retry callback in retry mode and AdapterParams in modes 0 and 1.
     */
    val extra: Any

    constructor(onRetry: () -> Unit) : super() {
        mType = 2
        extra = onRetry
    }

    constructor(params: AdapterParams, type: Int) : super() {
        mType = type
        extra = params
    }

    /**
     * Each cast here must match the holder that onCreateViewHolder builds for the same mode.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        when (mType) {
            0 -> {
                val viewHolder: SupplierViewHolder = holder as SupplierViewHolder
                viewHolder.showPlaceholder()
            }

            1 -> {
                val viewHolder: RecentOrderViewHolder = holder as RecentOrderViewHolder
                viewHolder.showPlaceholder()
            }

            else -> {
                val viewHolder: RetryViewHolder = holder as RetryViewHolder
                // displayLoadStateAsItem shows this row only on Error, so the button is visible
                // whenever the row appears.
                viewHolder.retryButton.visibility =
                    if (loadState is LoadState.Error) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState,
    ): RecyclerView.ViewHolder {
        return when (mType) {
            0 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_view_restaurants_card, parent, false)
                val holder = SupplierViewHolder(SupplierHeaderBinding.bind(view))
                val params = extra as AdapterParams
                val ratio = params.ratio
                // The width fraction is applied only when a ratio is given.
                if (ratio != null) holder.setItemWidthFraction(ratio.toFloat())
                holder.setPaddingFromRes(params.marginRes)
                holder
            }

            1 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_view_recent_order, parent, false)
                val holder = RecentOrderViewHolder(RestaurantItemBinding.bind(view))
                val params = extra as AdapterParams
                val ratio = params.ratio
                if (ratio != null) holder.setItemWidthFraction(ratio.toFloat())
                holder.setHorizontalPadding(params.marginRes)
                holder
            }

            else -> RetryViewHolder(
                parent,
                (extra as () -> Unit),
            )
        }
    }

    /**
     * Placeholder modes take a row only while loading, and the retry mode only after an error.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return when (mType) {
            0,
            1,
            -> loadState is LoadState.Loading

            else -> loadState is LoadState.Error
        }
    }

    /**
     * itemCount is 1 while the state is shown as an item and 0 otherwise. With a ratio set, the
     * type is the negated layout id only when no item is shown. Without a ratio it is always the
     * layout id, and the retry mode uses the state's hash code.
     */
    override fun getStateViewType(loadState: LoadState): Int {
        return when (mType) {
            0 -> {
                if ((extra as AdapterParams).ratio != null && itemCount != 1) -R.layout.item_view_restaurants_card
                else R.layout.item_view_restaurants_card
            }

            1 -> {
                if ((extra as AdapterParams).ratio != null && itemCount != 1) -R.layout.item_view_recent_order
                else R.layout.item_view_recent_order
            }

            else -> loadState.hashCode()
        }
    }
}
