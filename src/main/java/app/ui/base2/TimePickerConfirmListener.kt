/*
 * Turns the picker's hour and minute into a delivery time on the fragment, then closes the dialog
 * so that its dismiss handler posts the result.
 */
package app.ui.base2

import android.view.View
import org.joda.time.LocalDateTime
import org.joda.time.chrono.ISOChronology
import ua.obdavo.app.databinding.DialogTimeSelectionBinding
import ua.obdavo.app.ui.widget.timepicker.TimePickerView

class TimePickerConfirmListener(
    private val fragment: TimePickerDialogFragment,
    private val binding: DialogTimeSelectionBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime: TimePickerView = binding.timePicker
        currentTime.value.run {
            fragment.selectedTime = LocalDateTime(System.currentTimeMillis(), ISOChronology.getInstance())
                .withTime(hour, minute, 0, 0)
                .let {
                    // Day 1 moves the time to tomorrow, so 09:30 picked becomes tomorrow at 09:30;
                    // any other value keeps today's date.
                    if (fragment.selectedDeliveryDay == 1)
                        it.plusDays(1)
                    else
                        it
                }
        }
        fragment.dismiss()
    }
}
