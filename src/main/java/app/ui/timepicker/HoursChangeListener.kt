/*
 * On an hour change, rebuilds the time from the new hour and the minutes picker's index times
 * stepMinutes. For example, index 3 with a step of 15 gives 45 minutes.
 */
package app.ui.timepicker

import android.widget.NumberPicker
import time.TimeValue
import ua.obdavo.app.ui.widget.timepicker.TimePickerView

class HoursChangeListener(private val view: TimePickerView) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        val timeValue = TimeValue(newVal, view.binding.nbMinutesPicker.value * view.stepMinutes)

        view.setValue(timeValue)
    }
}
