/*
 * Dialog button listener that dismisses the dialog, then forwards the action of its stored event
 * to the fragment.
 */
package app.tips2

import android.content.DialogInterface
import app.tips2.OrderReviewViewModel.OrderReviewEvent
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment

class DialogOkClickListener(
    private val fragment: OrderReviewFragment,
    private val item: OrderReviewEvent,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // The stored event must be a ShowError, or this cast fails.
        fragment.handleEvent((item as OrderReviewEvent.ShowError).action)
    }
}
