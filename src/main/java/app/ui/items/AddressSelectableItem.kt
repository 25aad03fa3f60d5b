/*
 * Shows one address-search entry as a row. The entry's kind decides whether the selected tick
 * shows, where the title comes from and whether a subtitle appears, and the title's top margin
 * follows the subtitle. BaseItem receives the entry's hash code as the item id and variant 0,
 * which makes the row clickable.
 */
package app.ui.items

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import address.search.state.AddressItem
import app.ui.extensions2.dpToPx
import com.xwray.groupie.viewbinding.GroupieViewHolder
import ua.obdavo.app.R
import ua.obdavo.app.databinding.ItemAddressSelectableBinding

data class AddressSelectableItem(
    val placesItem: AddressItem
) : BaseItem<ItemAddressSelectableBinding>(placesItem.hashCode(), 0) {
    override fun getLayout() = R.layout.item_address_selectable

    override fun initializeViewBinding(view: View): ItemAddressSelectableBinding =
        ItemAddressSelectableBinding.bind(view)

    override fun bind(binding: ItemAddressSelectableBinding, position: Int) {
        val ivSelected = binding.ivSelected
        // Only MyAddress and RecentAddress entries can show the selected tick. Every other kind
        // hides it.
        ivSelected.isVisible = when (val item = placesItem) {
            is AddressItem.MyAddress -> item.isSelected
            is AddressItem.RecentAddress -> item.isSelected
            else -> false
        }
        binding.ivIcon.setBackgroundResource(placesItem.icon)
        // Resource-backed titles are resolved through the view's context, while recent and
        // suggestion entries carry their text directly.
        binding.tvTitle.text = when (val item = placesItem) {
            is AddressItem.PinLocation -> binding.tvTitle.context.getString(item.titleRes)
            is AddressItem.MyAddress -> binding.tvTitle.context.getString(item.type.titleRes)
            is AddressItem.RecentAddress -> item.title
            is AddressItem.CurrentLocation -> binding.tvTitle.context.getString(item.title)
            is AddressItem.AddressSuggestion -> item.title
            is AddressItem.AutocompleteSuggestion -> item.title
            else -> ""
        }
        // A null subtitle hides the subtitle view; a MyAddress without a title still shows an
        // empty subtitle.
        val subtitle = when (val item = placesItem) {
            is AddressItem.MyAddress -> item.address.title ?: ""
            is AddressItem.CurrentLocation ->
                item.addressTitle ?: binding.tvSubTitle.context.getString(item.subTitleFallback)
            else -> null
        }
        // The title gets 8 dp of top margin when a subtitle shows and none otherwise. The
        // assignment is skipped if the title's layout params are not margin params.
        val topMargin = if (subtitle != null) {
            8.dpToPx()
        } else {
            0
        }
        (binding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
        binding.tvSubTitle.text = subtitle
        binding.tvSubTitle.isVisible = subtitle != null
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemAddressSelectableBinding>) {
        super.unbind(viewHolder)
    }

    override fun getViewType(): Int = -1
}
