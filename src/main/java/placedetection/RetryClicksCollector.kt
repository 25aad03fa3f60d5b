/*
 * Each action click saves the address when the content state is Detected with a non-null address.
 * Any other state, or a null address, calls retry instead.
 */
package placedetection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

suspend fun collectRetryClicks(flow: Flow<Unit>, fragment: PlaceDetectionFragment) {
    flow.collect(object : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Save the detected address if there is one, otherwise retry
            val state = fragment.viewModel.contentState.value as? PlaceDetectionState.Detected
            state?.address?.let { fragment.viewModel.saveAddress() } ?: fragment.viewModel.retry()
        }
    })
}
