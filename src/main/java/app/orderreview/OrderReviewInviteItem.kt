/*
 * List item that puts one text on its second button. A click goes through InviteClickListener,
 * which reads this item's delivery type and tips flag. The listener then reports to the holder set
 * by bind(holder), so events reach a holder only after both bind calls have run.
 */
package app.orderreview

import android.view.View
import androidx.annotation.StringRes
import app.binding.ButtonPairBinding
import app.promocodes.callbacks.OrderListener
import app.promocodes.callbacks.OrderSubscriber
import app.ui.items.BaseItem
import com.google.android.material.button.MaterialButton
import ua.obdavo.app.R
import ua.obdavo.domain.models.DeliveryMethod

class OrderReviewInviteItem(
    @StringRes private val textResId: Int,
    val tipsAvailable: Boolean,
    val deliveryType: DeliveryMethod
) : BaseItem<ButtonPairBinding>(-19, 1), OrderSubscriber {
    /**
     * Stays null until bind(holder) runs. Clicks before that send no event.
     */
    var listener: OrderListener? = null

    val isDismissible: Boolean
        get() = false

    fun isSticky(): Boolean = false

    override fun initializeViewBinding(view: View): ButtonPairBinding {
        // The same root view fills both binding slots and is cast to MaterialButton, so the layout
        // root must itself be a MaterialButton or the cast throws.
        return ButtonPairBinding(view as MaterialButton, view)
    }

    override fun bind(binding: ButtonPairBinding, position: Int) = with(binding.secondButton) {
        setText(textResId)
        // The listener keeps a reference to this item and reads its listener field at click time,
        // so a holder bound after this call still gets events.
        setOnClickListener(InviteClickListener(this, this@OrderReviewInviteItem))
    }

    override fun bind(holder: OrderListener) {
        listener = holder
    }

    override fun getLayout(): Int = R.layout.order_review_invite_item

    override fun getViewType(): Int = -19
}
