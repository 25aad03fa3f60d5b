/*
 * When run, shows an error dialog for an API failure with a single OK button that closes it.
 */
package app.ui

import android.app.Activity
import android.content.DialogInterface
import apierror.ApiException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ua.obdavo.app.R

class ApiErrorRunnable(val error: Throwable, val activity: Activity) : Runnable {

    override fun run() {
        // getApiMessage joins the exception's own messages and falls back to a general error
        // string when there are none.
        val errorMessage = (error as ApiException).getApiMessage(activity.resources)
        // The dialog is created first and then configured, so the title, message and button are
        // set on the dialog itself.
        MaterialAlertDialogBuilder(activity).create().apply {
            setTitle(R.string.title_error_dialog)
            setMessage(errorMessage)
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                activity.getString(R.string.label_button_ok),
                ApiErrorDismiss
            )
            show()
        }
    }

    object ApiErrorDismiss : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
