/*
 * Holds the inflated row binding so the adapter can set title and subtitle on every rebind.
 */
package app.ui.order

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemTitledBinding

internal class CategoryViewHolder(val binding: ItemTitledBinding) : RecyclerView.ViewHolder(binding.root)
