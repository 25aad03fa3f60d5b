/*
 * Renders each DeliveryOptionsState into the sheet: a Correct state fills the address and delivery
 * time texts, and any other state closes the sheet.
 */
package app.ui.tips

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.binding.BottomSheetBinding
import app.ui2.formatTime
import app.ui2.isToday
import app.ui2.isTomorrow
import ua.obdavo.app.R
import ua.obdavo.domain.models.DeliveryTime
import java.text.DateFormat

class DeliveryOptionsObserver<T>(
    private val fragment: DeliveryOptionsFragment,
    private val binding: BottomSheetBinding
) : Observer<T> {

    override fun onChanged(state: T) {
        // The unchecked cast throws ClassCastException if the observed data ever emits something
        // other than a DeliveryOptionsState.
        when (val uiState = state as DeliveryOptionsState) {
            is DeliveryOptionsState.Correct -> {
                binding.secondText.text = uiState.address.title
                // Joins the non-blank flat, entrance and floor parts, each as a localized label
                // followed by its value; flat 12, entrance 2 and floor 5 give "<flat> 12,
                // <entrance> 2, <floor> 5".
                val secondValue = StringBuilder()
                if(!uiState.address.flat.isNullOrBlank()){
                    secondValue.append("${fragment.getString(R.string.pocket_text_flat_number)} ${uiState.address.flat}, ")
                }

                if (!uiState.address.entrance.isNullOrBlank()) {
                    secondValue.append("${fragment.getString(R.string.pocket_text_entrance)} ${uiState.address.entrance}, ")
                }
                if(!uiState.address.floor.isNullOrBlank()){
                    secondValue.append("${fragment.getString(R.string.pocket_text_floor)} ${uiState.address.floor}")
                }
                val secondText = secondValue.toString()
                binding.firstText.text =  secondText
                // When all three parts are blank, the detail line is hidden.
                binding.firstText.isVisible = secondText.isNotBlank()


                when(val deliveryTime = uiState.deliveryTime) {
                    is DeliveryTime.Asap -> {
                        binding.fourthText.text = fragment.getString(R.string.delivery_date_asap_title)
                        // An ASAP delivery needs no date line, so the scheduled time text is
                        // hidden.
                        binding.thirdText.isVisible = false
                    }
                    is DeliveryTime.Selected -> {
                        binding.fourthText.text = fragment.getString(R.string.scheduled)
                        binding.thirdText.isVisible = true
                        val time = formatTime(deliveryTime.time)
                        // Today and tomorrow use localized words; any other day uses the default
                        // locale's default date style, giving for example "<tomorrow> <time>".
                        val date = when {
                            isToday(deliveryTime.time) -> fragment.getString(R.string.today)
                            isTomorrow(deliveryTime.time) -> fragment.getString(R.string.tomorrow)
                            else -> DateFormat.getDateInstance().format(deliveryTime.time)
                        }
                        binding.thirdText.text = "$date $time"
                    }
                }
            }

            else -> {
                // Any state other than Correct dismisses the sheet instead of drawing it.
                fragment.dismiss()
            }
        }
    }
}
