/*
 * Pads values 0 to 9 with a leading zero, e.g. 7 shows 07. Negative and larger values print
 * unchanged.
 */
package app.ui.timepicker

import android.widget.NumberPicker

object TwoDigitFormatter : NumberPicker.Formatter {
    override fun format(value: Int): String {
        if (value in 0..9) {
            return "0$value"
        }
        return value.toString()
    }
}
