/*
 * Dialog click handler that starts the app update in the fragment's lifecycle scope, so the
 * suspend call is cancelled if the fragment is destroyed; the dialog is not dismissed here.
 */
package app.launch2

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ua.obdavo.app.ui.launch.SplashFragment

class UpdateClickListener internal constructor(private val fragment: SplashFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.lifecycleScope.launch {
            UpdateAppCoroutine(fragment)
        }
    }
}
