package app.ui

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import apierror.ApiException
import apiexception.EmptyApiException
import apiexception.IllegalStateErrorWrapper
import app.dialog.BaseActivity
import java.net.SocketTimeoutException
import timber.log.Timber
import ua.obdavo.app.R

@JvmOverloads
fun Activity.handleError(
    e: Throwable?,
    needMessageDialog: Boolean = false,
    retryButton: Boolean = true,
    fragment: Fragment? = null
) {
    if (e == null) return
    val activity: Activity = this
    // Checks run in order, so a throwable gets the first branch whose type it matches.
    if (e is IllegalStateErrorWrapper) {
        if (activity is BaseActivity) {
            activity.showError(retryButton) { baseActivity, dialog, which ->
                dialog.dismiss()
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Retry calls onResume on the activity again; any other button only dismisses.
                    baseActivity.onResume()
                }
            }
        } else {
            Timber.w(activity.javaClass.simpleName + " is not a @ua.obdavo.app.ui.base.activity.BaseActivity")
        }
    } else if (e is SocketTimeoutException) {
        Timber.e(e, "SocketTimeoutException handled")
        // Dialogs are posted with runOnUiThread, so callers need not be on the main thread.
        activity.runOnUiThread(ConnectionErrorRunnable(activity))
    } else if (e is EmptyApiException) {
        // This case is only logged; no dialog is shown.
        Timber.e(e, "not authorized exception handled")
    } else if (e is ApiException) {
        Timber.e(e, "http client exception handled")
        if (needMessageDialog) {
            activity.runOnUiThread(ApiErrorRunnable(e, activity))
        }
    } else {
        Timber.e(e, "unknown ERROR handled")
        // Without needMessageDialog, or with a null message, the error is only logged.
        if (needMessageDialog && e.message != null) {
            activity.runOnUiThread(GenericErrorRunnable(e, activity))
        }
    }
}
