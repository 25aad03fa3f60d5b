/*
 * Base for banner holders: keeps the binding and uses its root, cast to OverlayBinding, as the
 * item view, so any other binding type fails at construction.
 */
package app.ui.banner

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.OverlayBinding

sealed class BaseBannerViewHolder<Item : BannerItem, Binding : ViewBinding>(
    val binding: Binding
) : RecyclerView.ViewHolder((binding as OverlayBinding).root) {

    abstract fun bind(item: Item, style: BannerStyle, position: Int)

    open fun unbind() {}
}
