/*
 * Holds any data binding and gives its root view to RecyclerView.
 */
package app.ui.lists

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
