/*
 * When run, shows a fixed connection-error dialog; handleError posts it to the UI thread for
 * socket timeouts.
 */
package app.ui

import android.app.Activity
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ua.obdavo.app.R

class ConnectionErrorRunnable(val activity: Activity) : Runnable {

    override fun run() {
        // The title, description and an OK button that only dismisses are set on the created
        // dialog before it is shown.
        MaterialAlertDialogBuilder(activity).create().apply {
            setTitle(R.string.error_unknown_error)
            setMessage(activity.resources.getString(R.string.title_connection_error_dialog_description))
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                activity.getString(R.string.label_button_ok),
                ConnectionErrorDismiss
            )
            show()
        }
    }

    object ConnectionErrorDismiss : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
