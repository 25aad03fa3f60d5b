/*
 * Loads the delivery address and then the delivery time, and publishes them as the Correct state
 * through the state LiveData each time logContentUpdate runs.
 */
package app.ui.tips

import address2.GetDeliveryAddressUseCase
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import delivery.GetDeliveryTimeUseCase

class DeliveryOptionsViewModel(
        private val addressUseCase: GetDeliveryAddressUseCase,
        private val timeUseCase: GetDeliveryTimeUseCase,
) : BaseViewModel() {

    val state = MutableLiveData<DeliveryOptionsState>()

    override fun logContentUpdate() {
        super.logContentUpdate()
        launchBlock {
            // A null address ends the block early: the time is never fetched and state keeps its
            // previous value.
            val address = addressUseCase.invokeOptional() ?: return@launchBlock
            val time = timeUseCase()
            state.value = DeliveryOptionsState.Correct(address, time)
        }
    }
}
