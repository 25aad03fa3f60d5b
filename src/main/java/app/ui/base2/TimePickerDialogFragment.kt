/*
 * Shows a time picker dialog with 15-minute steps for a delivery day passed as an argument, and
 * returns the chosen time through the fragment result API. onCreateDialog reads the day index and
 * the confirm listener writes selectedTime. onDismiss then posts that value under
 * KEY_REQUEST_TIME_SELECTION. The day and selectedTime are also kept across recreation through the
 * saved state bundle.
 */
package app.ui.base2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.joda.time.chrono.ISOChronology
import time.TimeValue
import ua.obdavo.app.databinding.DialogTimeSelectionBinding

class TimePickerDialogFragment : DialogFragment() {

    companion object {
        val TAG = TimePickerDialogFragment::class.simpleName

        fun newInstance(pickedDeliveryDay: Int) = TimePickerDialogFragment().apply {
            arguments = bundleOf("KEY_SELECTED_DELIVERY_DAY" to pickedDeliveryDay)
        }
    }

    /**
     * Stays null until confirm. onDismiss sends this value, so a cancel with no earlier value
     * posts null.
     */
    var selectedTime: LocalDateTime? = null
    var selectedDeliveryDay = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = requireArguments()
        .run {
            selectedDeliveryDay = getInt("KEY_SELECTED_DELIVERY_DAY")
            DialogTimeSelectionBinding.inflate(LayoutInflater.from(context), null, false)
        }.run {
            // Day 0 gets a computed minimum that is also the starting value. For example, 10:20
            // gives 10:30 and then 11:30, and 10:50 rolls to 11:00 and then 12:00. Other days set
            // only the step.
            if (selectedDeliveryDay == 0) {
                // Earliest selectable time: the next quarter hour plus one hour
                val now = DateTime(System.currentTimeMillis(), ISOChronology.getInstance())
                val minuteOfHour = now.minuteOfHour
                val nextQuarter = when {
                    minuteOfHour < 15 -> now.withMinuteOfHour(15)
                    minuteOfHour < 30 -> now.withMinuteOfHour(30)
                    minuteOfHour < 45 -> now.withMinuteOfHour(45)
                    else -> now.withTime(now.hourOfDay, 0, 0, 0).plusHours(1)
                }
                val earliest = nextQuarter.plusMinutes(60)
                val minTime = TimeValue(earliest.hourOfDay, earliest.minuteOfHour)
                timePicker.setStepMinutes(15)
                timePicker.minValue = minTime
                timePicker.invalidate()
                timePicker.setValue(minTime)
            } else {
                timePicker.setStepMinutes(15)
            }
            btnOk.setOnClickListener(TimePickerConfirmListener(this@TimePickerDialogFragment, this))
            btnCancel.setOnClickListener(CancelClickListener(this@TimePickerDialogFragment))
            MaterialAlertDialogBuilder(requireContext())
                .setView(this.root)
                .create()
        }

    /**
     * Runs on every dismissal, whether by confirm, cancel or otherwise, so the listener gets a
     * result each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(
            "KEY_REQUEST_TIME_SELECTION",
            bundleOf(
                "KEY_RESULT_SELECTED_TIME" to selectedTime
            )
        )
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("KEY_SELECTED_DELIVERY_DAY", selectedDeliveryDay)
        // Joda LocalDateTime is Serializable, which lets it be stored in the bundle.
        outState.putSerializable("KEY_RESULT_SELECTED_TIME", selectedTime)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Restored values override the day that onCreateDialog read from the arguments.
        if (savedInstanceState != null) {
            selectedDeliveryDay = savedInstanceState.getInt("KEY_SELECTED_DELIVERY_DAY")
            selectedTime = savedInstanceState.getSerializable("KEY_RESULT_SELECTED_TIME")
                    as LocalDateTime?
        }
        super.onViewStateRestored(savedInstanceState)
    }
}
