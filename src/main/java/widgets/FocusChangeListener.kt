/*
 * Forwards each focus change to InputView.applyIndicatorColor with the new focus state.
 */
package widgets

import android.view.View
import ua.obdavo.app.ui.widget.InputView

class FocusChangeListener(private val inputView: InputView) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        InputView.applyIndicatorColor(inputView, hasFocus)
    }
}
