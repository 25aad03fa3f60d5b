/*
 * Holds the recent-order item binding and gives the adapter two helpers: one to switch to the
 * placeholder, one to apply horizontal padding.
 */
package app.recentorders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.RestaurantItemBinding

class RecentOrderViewHolder(val binding: RestaurantItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun showPlaceholder() {
        binding.content.visibility = View.GONE
        binding.placeholder.root.visibility = View.VISIBLE
    }

    /**
     * Converts the dimension resource to pixels and sets it as both start and end padding, keeping
     * the current top and bottom padding.
     */
    fun setHorizontalPadding(dimenRes: Int) = with(itemView) {
        val horizontalPadding = resources.getDimensionPixelSize(dimenRes)
        setPaddingRelative(
            horizontalPadding,
            paddingTop,
            horizontalPadding,
            paddingBottom
        )
    }
}
