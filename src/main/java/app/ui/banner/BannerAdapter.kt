/*
 * Shows subscription and referral banners in a RecyclerView, from a list diffed by banner type.
 * Each item's viewType picks the holder class in onCreateViewHolder, and its banner type picks the
 * BannerStyle passed to bind. Recycling a holder clears its click listener through unbind.
 */
package app.ui.banner

import supplier.category.adapter.SupplierListener
import android.view.ViewGroup
import androidx.core.view.updatePaddingRelative
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.carousel.AdapterParams
import app.subscription.model.SubscriptionType

class BannerAdapter(
    private val listener: SupplierListener?,
    private val pagingParams: AdapterParams
): ListAdapter<BannerItem, RecyclerView.ViewHolder>(BannerDiffCallback()) {

    /**
     * Two items count as the same, and as unchanged, whenever their banner types match. A new list
     * with the same types in the same places causes no rebind, even if other banner fields differ.
     */
    class BannerDiffCallback : DiffUtil.ItemCallback<BannerItem>() {

        override fun areItemsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
            return newItem.banner.type == oldItem.banner.type
        }

        override fun areContentsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
            return newItem.banner.type == oldItem.banner.type
        }
    }

    /**
     * Returns -2 or -1, as set by the BannerItem subclass; onCreateViewHolder throws for any other
     * value.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BaseBannerViewHolder<BannerItem, *>
        getItem(position)?.also {
            // Only SUBSCRIPTION and REFERRAL map to a style; any other type leaves the holder as
            // it was, without binding.
            val style = when (it.banner.type) {
                SubscriptionType.SUBSCRIPTION -> BannerStyle.SUBSCRIPTION
                SubscriptionType.REFERRAL -> BannerStyle.REFERRAL
                else -> null
            }
            if (style != null) {
                holder.bind(it, style, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -2 is the subscription banner, -1 the referral banner
        val holder = when (viewType) {
            -2 -> SubscriptionBannerViewHolder(parent, listener)
            -1 -> ReferralBannerViewHolder(parent, listener)
            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
        // Applies the dimension from pagingParams as start and end padding once, when the holder
        // is created.
        val marginRes = pagingParams.marginRes
        holder.itemView.apply {
            val margin = resources.getDimensionPixelSize(marginRes)
            updatePaddingRelative(
                  start = margin
                , end = margin
            )
        }
        return holder
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val holder = holder as BaseBannerViewHolder<*, *>
        super.onViewRecycled(holder)
        // Drops the click lambda so a recycled view no longer references its old item.
        holder.unbind()
    }
}
