/*
 * Keeps the order-row binding, with its root view as the item view.
 */
package orders.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderItemBinding

class OrderViewHolder(val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.getRoot())
