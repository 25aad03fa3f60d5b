/*
 * Dialog button handler that closes the dialog and then leaves the screen by navigating up,
 * whichever button was pressed.
 */
package app.payment.finish

import android.content.DialogInterface
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

class ErrorDialogListener(
        private val fragment: PaymentFinishFragment
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            fragment.navController.navigateUp()
        }
    }
