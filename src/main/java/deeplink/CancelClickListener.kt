/*
 * Handles the cancel button of the unsupported-link dialog by clearing the intent's data and
 * navigating again to the current destination.
 */
package deeplink

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri

internal class CancelClickListener(private val deepLinkHandler: DeepLinkHandler, private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Does nothing if the handler's NavController was never set or has been collected.
        deepLinkHandler.navController?.get()?.run {
            activity.intent.setData(Uri.EMPTY)
            currentDestination?.let {
                navigate(it.id, null, null)
            }
        }
    }
}
