/*
 * Saves and publishes the address from a Detected or SetAddress content state, then logs the next
 * step on the main thread.
 */
package placedetection

import app.ui.extensions.viewLifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

class SaveAddressLambda(private val fragment: PlaceDetectionFragment) {
    operator fun invoke() {
        // Other states return without doing anything. A null address in either state throws at the
        // !! check.
        val address = when (val state = fragment.viewModel.contentState.value) {
            is PlaceDetectionState.Detected -> state.address
            is PlaceDetectionState.SetAddress -> state.address
            else -> return
        }!!
        fragment.viewModel.run {
            launchBlock {
                // An address that is already stored is emitted as it is. Otherwise it is first
                // saved on the IO dispatcher, and the stored result is emitted.
                if (address.stored) {
                    selectedAddresses.emit(address)
                } else {
                    val storedAddress = withContext(Dispatchers.IO) {
                        saveRecentAddressUseCase(address)
                    }
                    selectedAddresses.emit(storedAddress)
                }
            }
        }
        fragment.viewLifecycleScope.launch {
            withContext(Dispatchers.Main) {
                fragment.logAddressNextUseCase()
            }
        }
    }
}
