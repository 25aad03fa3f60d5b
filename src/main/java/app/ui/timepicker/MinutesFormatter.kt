/*
 * Shows a minutes-picker index as two-digit minutes by multiplying it by stepMinutes. For example,
 * 1 with a step of 5 shows 05, and 2 with a step of 15 shows 30.
 */
package app.ui.timepicker

import android.widget.NumberPicker
import ua.obdavo.app.ui.widget.timepicker.TimePickerView

class MinutesFormatter(private val view: TimePickerView) : NumberPicker.Formatter {

    override fun format(value: Int): String {
        return if (value != 0) {
            val minuteIndex = value * view.stepMinutes
            if (minuteIndex in 1..9) {
                "0$minuteIndex"
            } else {
                minuteIndex.toString()
            }
        } else {
            "00"
        }
    }
}
