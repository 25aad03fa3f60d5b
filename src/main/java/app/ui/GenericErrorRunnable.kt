/*
 * When run, shows a generic error dialog with an OK button that dismisses it. The text is the
 * throwable's localized message, then its plain message, then a general error string.
 */
package app.ui

import android.app.Activity
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ua.obdavo.app.R

class GenericErrorRunnable(val error: Throwable, val activity: Activity) : Runnable {
    override fun run() {
        // An empty string falls through to the next choice. For example, a throwable whose
        // localized message and message are both empty shows the general exception string.
        val message = if (!error.localizedMessage?.isEmpty()!!) {
            error.localizedMessage
        } else if (!error.message?.isEmpty()!!) {
            error.message!!
        } else {
            activity.getString(R.string.exception_general)
        }
        MaterialAlertDialogBuilder(activity).create().apply {
            setTitle(R.string.title_error_dialog)
            setMessage(message)
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                activity.getString(R.string.label_button_ok),
                GenericErrorDismiss
            )
            show()
        }
    }

    object GenericErrorDismiss : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
