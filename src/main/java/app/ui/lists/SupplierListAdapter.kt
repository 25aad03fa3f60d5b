/*
 * Shows a fixed list of suppliers as restaurant cards and gives every row the same distance and
 * discount formatter. A tapped supplier is forwarded to the listener with only the supplier
 * argument, so the other arguments keep their defaults.
 */
package app.ui.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SupplierHeaderBinding
import app.payment.Discount
import supplier.category.adapter.SupplierViewHolder
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class SupplierListAdapter(
    private val clickListener: SupplierClickListener,
    private val distance: Long,
    private val formatter: Discount?
) : RecyclerView.Adapter<SupplierViewHolder>(), Clearable {
    private val onSupplierClick: (Int) -> Unit = { position ->
        if (position != RecyclerView.NO_POSITION) {
            clickListener.onSupplierClick(items[position])
        }
    }
    val items: ArrayList<Supplier> = arrayListOf()

    override fun clear() {
        // The whole list is redrawn here rather than notified as a removed range.
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SupplierViewHolder, position: Int) {
        val supplier = items[position]
        holder.bind(supplier, distance, formatter) { onSupplierClick(position) }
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
}
