/*
 * Reacts to a tap on the invite item's button. It calls shortDisable on the button, then sends the
 * item's listener a CloseEvent for supplier delivery, or otherwise a ToggleEvent carrying the
 * item's tips flag.
 */
package app.orderreview

import android.view.View
import app.ui.shortDisable
import com.google.android.material.button.MaterialButton
import ua.obdavo.domain.models.DeliveryMethod

class InviteClickListener(
    private val button: MaterialButton,
    private val item: OrderReviewInviteItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        button.shortDisable()
        item.listener?.onStatusChanged(
            when (item.deliveryType) {
                DeliveryMethod.BY_SUPPLIER -> ScreenEvent.CloseEvent
                else -> ScreenEvent.ToggleEvent(true, item.tipsAvailable)
            }
        )
    }
}
