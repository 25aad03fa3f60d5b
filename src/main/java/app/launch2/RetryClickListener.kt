/*
 * Retry handler for the splash error dialog that closes the dialog, then calls the splash view
 * model's update again.
 */
package app.launch2

import android.content.DialogInterface
import ua.obdavo.app.ui.launch.SplashFragment

class RetryClickListener internal constructor(private val fragment: SplashFragment) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
    fragment.viewModel.update()
  }
}
