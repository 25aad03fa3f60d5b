package app.orderreview

import adapter.BaseItem
import android.view.View
import androidx.annotation.StringRes
import app.binding.ButtonPairBinding
import app.promocodes.callbacks.OrderListener
import app.promocodes.callbacks.OrderSubscriber
import app.ui.base.EpoxyHolderBase
import com.google.android.material.button.MaterialButton
import ua.obdavo.app.R
import ua.obdavo.domain.models.DeliveryMethod

class OrderReviewInviteItem(
    @StringRes private val textResId: Int,
    val tipsAvailable: Boolean,
    val deliveryType: DeliveryMethod
) : BaseItem<ButtonPairBinding>(-19), OrderSubscriber {
    /**
     * Stays null until attach runs. Clicks before that send no event.
     */
    var listener: OrderListener? = null

    override val isDismissible: Boolean
        get() = false

    override fun isSticky(): Boolean = false

    override fun createViewHolder(view: View): ButtonPairBinding {
        // The root view fills both slots, so the layout root must be a MaterialButton or this cast
        // throws.
        return ButtonPairBinding(view as MaterialButton, view)
    }

    override fun bind(binding: ButtonPairBinding, position: Int) = with(binding.secondButton) {
        setText(textResId)
        // Inside with, this is the second button. It is handed to the listener so the listener can
        // disable it on click.
        setOnClickListener(InviteClickListener(this, this@OrderReviewInviteItem))
    }

    override fun attach(holder: EpoxyHolderBase) {
        // Throws ClassCastException if the holder is not an OrderListener.
        listener = holder as OrderListener
    }

    override val layoutRes: Int
        get() = R.layout.order_review_invite_item

    override val viewType: Int
        get() = -19
}
