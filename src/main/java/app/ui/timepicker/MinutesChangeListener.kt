/*
 * The minutes picker holds a step index, not minutes, so the new value is multiplied by
 * stepMinutes and paired with the current hour. For example, 2 with a step of 15 gives 30.
 */
package app.ui.timepicker

import android.widget.NumberPicker
import time.TimeValue
import ua.obdavo.app.ui.widget.timepicker.TimePickerView

class MinutesChangeListener(private val view: TimePickerView) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        val timeValue = TimeValue(view.binding.nbHoursPicker.value, newVal * view.stepMinutes)

        view.setValue(timeValue)
    }
}
