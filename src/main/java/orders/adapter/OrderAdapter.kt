/*
 * Shows paged Order items in a RecyclerView and fills each support-order row through
 * SupportOrderBinder. OrderDiffCallback matches rows by id and redraws only rows whose data
 * changed.
 */
package orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.OrderItemBinding
import orders.SupportOrderBinder
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order

class OrderAdapter(
    private val onOrderClick: (Order) -> Unit,
) : PagingDataAdapter<Order, OrderViewHolder>(OrderDiffCallback()) {
    override fun onBindViewHolder(
        holder: OrderViewHolder,
        position: Int,
    ) {
        val order = getItem(position)
        // Paging can give null for a position that has not loaded yet. Such a row is left unbound,
        // with no new listener.
        if (order != null) {
            SupportOrderBinder.bind(order, holder.binding)
            // Each bind sets a fresh listener that captures this order, replacing the one from the
            // holder's previous use.
            holder.binding.getRoot().setOnClickListener(OrderClickListener(onOrderClick, order))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_support_order,
                parent,
                false,
            )
        val binding = OrderItemBinding.bind(view)
        return OrderViewHolder(binding)
    }

    class OrderDiffCallback : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(
            oldItem: Order,
            newItem: Order,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Order,
            newItem: Order,
        ): Boolean = oldItem == newItem
    }
}
