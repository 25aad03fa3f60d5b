/*
 * Pages Supplier cards for one category, matching them by id and comparing them by equality. Each
 * bind gives the holder the category id, the discount formatter and a click action that reports
 * the supplier, category position, adapter position and category name to the listener if one is
 * set. A slot not yet loaded shows a placeholder. With a paging ratio, new cards take that width
 * fraction once more than one item is present, and every card gets the configured padding.
 */
package supplier.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.SupplierHeaderBinding
import app.payment.Discount
import app.ui.carousel.AdapterParams
import app.ui.carousel.ItemKey
import app.ui2.setItemWidthFraction
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class SupplierAdapter(
    adapterParams: ItemKey,
    listener: SupplierListener?,
    private var categoryId: Long,
    private val pagingParams: AdapterParams,
    private val categoryPosition: Int,
    private val categoryName: String,
    private val formatter: Discount?,
) : BaseListAdapter<Supplier, SupplierViewHolder>(adapterParams, listener, SupplierDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        val itemCount = itemCount

        // A negated layout id marks cards whose width follows the paging ratio.
        return if (pagingParams.ratio != null && itemCount != 1) {
            -R.layout.item_view_restaurants_card
        } else R.layout.item_view_restaurants_card
    }

    override fun onBindViewHolder(holder: SupplierViewHolder, position: Int) {
        getItem(position)
            ?.let { supplier ->
                holder.bind(supplier, categoryId, formatter) {
                    listener?.onSupplierClick(
                        supplier,
                        categoryPosition,
                        position,
                        categoryName
                    )
                }
            } ?: holder.showPlaceholder()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupplierViewHolder {
        // viewType is not read here; every holder inflates the same card layout.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_restaurants_card, parent, false)
        return SupplierViewHolder(SupplierHeaderBinding.bind(view)).also {
            pagingParams.ratio?.let { ratio ->
                val calculatedRatio = ratio.toFloat()
                // The fraction depends on itemCount when the holder is created, so a holder made
                // while zero or one item was present keeps its default width.
                if (itemCount > 1) it.setItemWidthFraction(calculatedRatio)
            }
            it.setPaddingFromRes(pagingParams.marginRes)
        }
    }

    class SupplierDiffCallback : DiffUtil.ItemCallback<Supplier>() {
        override fun areItemsTheSame(oldItem: Supplier, newItem: Supplier): Boolean =
            newItem.id == oldItem.id

        override fun areContentsTheSame(oldItem: Supplier, newItem: Supplier): Boolean =
            newItem == oldItem
    }
}
