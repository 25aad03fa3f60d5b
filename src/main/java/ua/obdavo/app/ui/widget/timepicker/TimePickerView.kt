/*
 * A two-wheel hour and minute picker over the day's times, spaced by a fixed step. invalidate
 * builds the list of times and sets up both NumberPickers from it. setValue snaps a requested time
 * onto that list, and updatePickers mirrors the selection into the wheels. The hour and minute
 * listeners and the minutes formatter are given this view, so they share its list, step and
 * selection.
 */
package ua.obdavo.app.ui.widget.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.DialogBinding
import time.TimeValue
import app.ui.timepicker.HoursChangeListener
import app.ui.timepicker.MinutesChangeListener
import app.ui.timepicker.MinutesFormatter
import app.ui.timepicker.TwoDigitFormatter
import ua.obdavo.app.R
import androidx.viewbinding.ViewBindings

class TimePickerView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs, 0) {

    internal val binding: DialogBinding
    val values: MutableList<TimeValue> = mutableListOf()
    internal var stepMinutes: Int = 1
    lateinit var minValue: TimeValue
    lateinit var maxValue: TimeValue
    val value: TimeValue
        get() = selectedValue
    lateinit var selectedValue: TimeValue

    /**
     * Built times that are not before minValue; setValue picks only from these.
     */
    private val acceptableValues: List<TimeValue>
        get() {
            return values.filter { it >= minValue }
        }

    init {
        val root: View = inflate(context, R.layout.widget_time_picker, this)
        val hoursPicker = ViewBindings.findChildViewById<NumberPicker>(root, R.id.nb_hours_picker)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.nb_hours_picker)
            )
        val minutesPicker = ViewBindings.findChildViewById<NumberPicker>(root, R.id.nb_minutes_picker)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.nb_minutes_picker)
            )
        binding = DialogBinding(
            root as LinearLayoutCompat,
            hoursPicker,
            minutesPicker,
        )
        minValue = TimeValue.MIDNIGHT
        maxValue = minValue.minusMinutes(1)

        // Remove the input filters of the minutes picker's internal text field
        val filterField = NumberPicker::class.java.getDeclaredField("mInputText")
        // The field is private to NumberPicker, so access must be enabled before reading it; if
        // the field is absent, this throws.
        filterField.setAccessible(true)
        val inputText: EditText = filterField.get(binding.nbMinutesPicker) as EditText
        inputText.setFilters(arrayOf())
    }

    private fun updatePickers() {
        binding.nbHoursPicker.setValue(selectedValue.hour)
        // The minutes wheel holds positions, not minutes: with a 15-minute step, minute 30 is
        // position 2.
        binding.nbMinutesPicker.setValue(selectedValue.minute / stepMinutes)
    }

    fun setValue(newValue: TimeValue) {
        // This expects invalidate to have run, so that selectedValue is set. A time off the list
        // snaps in the direction of travel. With a 15-minute step and 10:00 selected, 10:07 gives
        // 10:15 and 09:52 gives 09:45. Past either end, the value clamps to the last or first
        // time.
        selectedValue = if (acceptableValues.contains(newValue)) {
            newValue
        } else {
            if (newValue > selectedValue) {
                acceptableValues.firstOrNull { it > newValue } ?: acceptableValues.last()
            } else {
                acceptableValues.lastOrNull { it < newValue } ?: acceptableValues.first()
            }
        }
        updatePickers()
    }

    override fun invalidate() {
        super.invalidate()

        values.clear()
        var tmpValue: TimeValue = TimeValue.MIDNIGHT
        // Adds one entry per step, starting at midnight; maxValue is the time one step before
        // midnight.
        this.maxValue = tmpValue.minusMinutes(stepMinutes)
        while (tmpValue <= maxValue) {
            values.add(tmpValue)
            // Stepping back onto midnight means the whole day is covered
            tmpValue = if (tmpValue.plusMinutes(stepMinutes) != TimeValue.MIDNIGHT) {
                tmpValue.plusMinutes(stepMinutes)
            } else {
                // Midnight is never greater than maxValue, so a value one minute past maxValue is
                // used to end the loop.
                maxValue.plusMinutes(1)
            }
        }
        selectedValue = acceptableValues.first()

        binding.nbHoursPicker.apply {
            minValue = values.minByOrNull { it.hour }?.hour ?: selectedValue.hour
            maxValue = values.maxByOrNull { it.hour }?.hour ?: selectedValue.hour
            setOnValueChangedListener(HoursChangeListener(this@TimePickerView))
            setFormatter(TwoDigitFormatter)
        }
        binding.nbMinutesPicker.apply {
            minValue = 0
            // There is one wheel position per distinct minute: a 15-minute step gives minutes 0,
            // 15, 30 and 45, so positions 0..3.
            maxValue = values.distinctBy { it.minute }.size - 1
            setOnValueChangedListener(MinutesChangeListener(this@TimePickerView))
            setFormatter(MinutesFormatter(this@TimePickerView))
        }
        updatePickers()
    }

    fun setStepMinutes(minutes: Int) {
        // The list is rebuilt at once, which also resets the selection to the first acceptable
        // time.
        require(minutes in 1..60) { "Step in minutes must be in 1..60 range." }
        this.stepMinutes = minutes
        invalidate()
    }
}
