/*
 * Handles the update button of the unsupported-link dialog by calling openPlayStore on the given
 * activity, whichever button fired.
 */
package deeplink

import android.app.Activity
import android.content.DialogInterface
import app.ui2.openPlayStore

internal class UpdateClickListener(deepLinkHandler: DeepLinkHandler, private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) =
        activity.openPlayStore()
}
