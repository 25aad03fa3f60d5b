/*
 * Shows paged suppliers as restaurant cards. Paging loads the items, and this adapter diffs them
 * by id through SupplierDiffCallback. Unloaded positions show a placeholder card. A tap looks up
 * the supplier at the holder's current position before passing it to the listener with default
 * extras.
 */
package app.ui.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SupplierHeaderBinding
import app.payment.Discount
import supplier.category.adapter.SupplierViewHolder
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class SupplierPagingAdapter(
    private val onSupplierClickListener: SupplierClickListener,
    private val distance: Long,
    private val formatter: Discount?
) : PagingDataAdapter<Supplier, SupplierViewHolder>(SupplierDiffCallback()) {
    private val onSupplierClick: (Int) -> Unit = { position ->
        if (position != RecyclerView.NO_POSITION) {
            val supplier = getItem(position)
            // A position that is not loaded yet yields null, and the click is ignored.
            supplier?.let { onSupplierClickListener.onSupplierClick(it) }
        }
    }

    override fun onBindViewHolder(holder: SupplierViewHolder, position: Int) {
        val supplier: Supplier? = getItem(position)

        if (supplier == null) {
            holder.showPlaceholder()
        } else {
            // bindingAdapterPosition is read at tap time, so a row moved after binding still
            // reports its current supplier, and a removed row gives NO_POSITION.
            holder.bind(supplier, distance, formatter) { onSupplierClick(holder.bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupplierViewHolder {
        return SupplierViewHolder(
            SupplierHeaderBinding.bind(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_view_restaurants_card, parent, false)
            )
        )
    }

    /**
     * Rows with equal ids count as one item, so an update rebinds that row instead of replacing
     * it. Contents are compared with equals, and any difference triggers a rebind.
     */
    class SupplierDiffCallback : DiffUtil.ItemCallback<Supplier>() {
        override fun areItemsTheSame(oldItem: Supplier, newItem: Supplier): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: Supplier, newItem: Supplier): Boolean {
            return newItem == oldItem
        }
    }
}
