/*
 * On a click, runs the counter's increment callback if one is set, then disables the increase
 * button for 500 ms. After the delay, the button takes its state from the counter's current
 * isIncrementEnabled.
 */
package widgets

import android.view.View
import ua.obdavo.app.ui.widget.CounterView

class IncrementClickListener(private val counterView: CounterView) :
    View.OnClickListener {
    override fun onClick(v: View) {
        counterView.onIncrementListener?.invoke()

        val buttonIncrease = counterView.binding.buttonIncrease
        // Bound property reference, read only when the delayed runnable fires, so a limit reached
        // during the 500 ms keeps the button disabled.
        val enabledState = counterView::isIncrementEnabled
        buttonIncrease.apply {
            isEnabled = false
            isClickable = false
            postDelayed(DelayedEnableRunnable(this, enabledState), 500)
        }
    }
}
