/*
 * Sets a view's enabled and clickable flags from a Boolean supplier, evaluated separately for each
 * flag.
 */
package widgets

import android.view.View

class DelayedEnableRunnable(
    private val view: View,
    private val action: () -> Boolean,
) : Runnable {
    override fun run() {
        view.isEnabled = action.invoke()
        view.isClickable = action.invoke()
    }
}
