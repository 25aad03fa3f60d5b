/*
 * Restores the copy icon on a button and re-enables it; copyOrderNumber posts it with a delay
 * after switching the button to a disabled done state.
 */
package app.orderreview

import android.content.Context
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import ua.obdavo.app.R

class CopyIconResetRunnable(
    private val view: AppCompatImageButton,
    private val context: Context,
) : Runnable {
    override fun run() {
        view.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_copy,
            ),
        )
        view.isEnabled = true
    }
}
