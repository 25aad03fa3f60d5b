/*
 * When the delete key is released in one of the SMS code digit fields, clears the code view's
 * errors and moves focus to the preceding digit field, with the cursor at the end of its text. It
 * always returns false, so the edit text still handles the key itself.
 */
package app.ui.widget

import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import ua.obdavo.app.R
import ua.obdavo.app.utils.views.JumpingFocusEditText
import ua.obdavo.app.utils.views.SmsCodeView

internal class SmsCodeKeyListener(private val smsCodeView: SmsCodeView) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (view is AppCompatEditText) {
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {

                smsCodeView.clearErrors()

                var previousNumber: JumpingFocusEditText? = null
                // The first field has no predecessor, so deleting there only clears errors.
                when (view.id) {
                    R.id.number_2 -> previousNumber = smsCodeView.binding.firstNumber
                    R.id.number_3 -> previousNumber = smsCodeView.binding.secondNumber
                    R.id.number_4 -> previousNumber = smsCodeView.binding.thirdNumber
                }

                previousNumber?.requestFocus()
                previousNumber?.setSelection(previousNumber.text!!.length)
            }
        }
        return false
    }
}
