/*
 * Shows one contact as a row with name, number, an image and an action button. The button is
 * visible only when the contact has a number, and its ContactCallClickListener carries the bound
 * position and reaches the PromocodeEventListener stored by bind(holder).
 */
package app.orderreview

import android.view.View
import androidx.core.view.isVisible
import app.binding.ImageButtonRowBinding
import app.promocodes.callbacks.PromocodeEventListener
import app.promocodes.callbacks.PromocodeEventSubscriber
import app.ui.base.EpoxyHolderBase
import coil.loadAny
import app.courier.ContactInfo
import app.ui.items.BaseItem
import app.image.TopCropTransformation
import ua.obdavo.app.R

/**
 * A list item for information about a [ContactInfo]
 */
internal data class OrderDetailsContactItem(
    val contact: ContactInfo,
) : BaseItem<ImageButtonRowBinding>(-12, 2), PromocodeEventSubscriber {
    var presenter: PromocodeEventListener? = null

    override fun bind(holder: PromocodeEventListener) {
        // Sets the listener the action button reports to; it stays null until this is called.
        presenter = holder as PromocodeEventListener?
    }

    override fun bind(viewBinding: ImageButtonRowBinding, position: Int) = with(viewBinding) {
        titleText.text = contact.name
        subtitleText.text = contact.number
        imageButton.isVisible = contact.number != null
        val clickListener = ContactCallClickListener(this@OrderDetailsContactItem, position)
        // The contact's placeholder is shown while loading, on a load error and when the image is
        // null; a loaded image is cropped from the top.
        icon.loadAny(contact.image) {
            placeholder(contact.placeholder)
            error(contact.placeholder)
            fallback(contact.placeholder)
            transformations(TopCropTransformation())
        }
        imageButton.setOnClickListener(clickListener)
    }

    override fun initializeViewBinding(view: View): ImageButtonRowBinding =
        ImageButtonRowBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_order_details_contact
}
