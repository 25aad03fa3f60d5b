/*
 * Dialog button listener that, for any button or dialog, asks the payment-option view model to
 * emit the Dismissed event.
 */
package app.payment.option

import android.content.DialogInterface
import ua.obdavo.app.ui.payment.option.PaymentOptionEvent
import ua.obdavo.app.ui.payment.option.PaymentOptionFragment

class EventDialogClickListener(
    private val fragment: PaymentOptionFragment
) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        fragment.viewModel.emitEvent(PaymentOptionEvent.Dismissed)
    }
}
