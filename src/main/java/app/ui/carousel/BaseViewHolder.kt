/*
 * Holder base keeping its view binding; subclasses bind one item and may override recycle.
 */
package app.ui.carousel

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<Item : ListItem, Binding : ViewBinding>(val binding: Binding) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: Item)
    open fun recycle() {}
}
