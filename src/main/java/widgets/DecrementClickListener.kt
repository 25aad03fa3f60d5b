/*
 * On a click, runs the counter's decrement callback if one is set, then disables the decrease
 * button for 500 ms. After the delay, the button takes its state from the counter's current
 * isDecrementEnabled.
 */
package widgets

import android.view.View
import ua.obdavo.app.ui.widget.CounterView

class DecrementClickListener(private val counterView: CounterView) :
    View.OnClickListener {
    override fun onClick(v: View) {
        counterView.onDecrementListener?.invoke()

        val buttonDecrease = counterView.binding.buttonDecrease
        // Bound property reference, read only when the delayed runnable fires, so a limit reached
        // during the 500 ms keeps the button disabled.
        val enabledState = counterView::isDecrementEnabled
        buttonDecrease.apply {
            isEnabled = false
            isClickable = false
            postDelayed(DelayedEnableRunnable(this, enabledState), 500)
        }
    }
}
