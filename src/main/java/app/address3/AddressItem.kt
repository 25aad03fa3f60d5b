/*
 * Shows one address as a list row whose tap reports that address through a selection callback.
 * bind stores the callback in listener, and each onBindViewHolder attaches a new
 * AddressClickListener that reads listener only when tapped, so bind may come before or after the
 * view is bound.
 */
package app.address3

import android.view.View
import androidx.core.view.isVisible
import app.address.selection.AddressSelectionCallback
import app.address.selection.AddressSelectionSource
import app.binding.ItemTextBinding
import app.items.BaseItem
import ua.obdavo.app.R
import ua.obdavo.domain.models.Address
import androidx.viewbinding.ViewBinding

class AddressItem(

    private val address: Address
) : BaseItem(-2), AddressSelectionSource {

    /**
     * Null until bind is called; a tap while it is null does nothing.
     */
    var listener: AddressSelectionCallback? = null

    override fun getViewType(): Int = -2
    override val isSelectable: Boolean
        get() = false
    override fun isClickable(): Boolean = false

    override val layoutId: Int get() = R.layout.item_address

    override fun onBindViewHolder(viewBinding: ViewBinding, position: Int): Unit = with(viewBinding as ItemTextBinding) {
        root.setOnClickListener(AddressClickListener(this@AddressItem, address))

        // Any other type gets resource 0, which leaves the start drawable empty.
        val iconRes = when (address.type) {
            Address.Type.HOME -> R.drawable.ic_home_circle
            Address.Type.WORK -> R.drawable.ic_work_circle
            Address.Type.OTHER -> R.drawable.ic_other_circle
            else -> 0
        }
        titleView.apply {
            setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, R.drawable.ic_chevron_small, 0)
            text = address.title
        }
        subtitleView.apply {
            // The name line is shown only for OTHER addresses.
            isVisible = address.type == Address.Type.OTHER
            text = address.name
        }
    }

    override fun onCreateViewBinding(view: View): ViewBinding = ItemTextBinding.bind(view)

    override fun bind(holder: AddressSelectionCallback) {
        listener = holder
    }
}
