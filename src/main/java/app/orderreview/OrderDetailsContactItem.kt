package app.orderreview

import android.view.View
import androidx.core.view.isVisible
import app.binding.ImageButtonRowBinding
import app.promocodes.callbacks.PromocodeEventListener
import app.promocodes.callbacks.PromocodeEventSubscriber
import app.ui.base.EpoxyHolderBase
import coil.loadAny
import app.courier.ContactInfo
import listitems.BaseItem
import ua.obdavo.app.R

/**
 * A list item for information about a [ContactInfo]
 */
internal data class OrderDetailsContactItem(
    val contact: ContactInfo,
) : BaseItem<ImageButtonRowBinding>(viewType = -12), PromocodeEventSubscriber {
    var presenter: PromocodeEventListener? = null

    override fun bindPresenter(holder: EpoxyHolderBase) {
        // The nullable cast clears the presenter on a null holder. Any other holder type throws.
        presenter = holder as PromocodeEventListener?
    }

    override fun ImageButtonRowBinding.bind(position: Int) {
        contactName.text = contact.name
        contactNumber.text = contact.number
        // The button shows only when a number exists. This matches the listener's own number
        // check.
        callButton.isVisible = contact.number != null
        val clickListener = ContactCallClickListener(this@OrderDetailsContactItem, position)
        // The placeholder is shown while loading, on a load error, and when image is null.
        contactPhoto.loadAny(contact.image) {
            placeholder(contact.placeholder)
            error(contact.placeholder)
            fallback(contact.placeholder)
            transformations(c3.a_2())
        }
        // The listener is reassigned on every bind, so its captured position is current.
        callButton.setOnClickListener(clickListener)
    }

    override fun initializeViewBinding(view: View): ImageButtonRowBinding =
        ImageButtonRowBinding.bind(view)

    override fun getLayoutResId(): Int = R.layout.item_order_details_contact
}
