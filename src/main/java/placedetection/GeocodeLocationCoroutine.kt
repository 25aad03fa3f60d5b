/*
 * Geocodes a query and coordinates through the view model's geocoding use case and publishes the
 * outcome as the view model's content state.
 */
package placedetection

import result.Result
import geocoding.GeocodingItem

class GeocodeLocationCoroutine(
    private val viewModel: PlaceDetectionViewModel,
    private val query: String,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke() {
        // Loading is set before the suspending lookup, so the screen shows that a request is
        // pending.
        viewModel.contentState.value = PlaceDetectionState.Loading
        val result = viewModel.geocodingUseCase.loadLocationInfo(query, latitude, longitude)
        if (result is Result.Success<GeocodingItem>) {
            val address = result.value.toAddress()
            viewModel.uiLogger.withTag(viewModel.tag).debug("onAddressReceived\n${result.value.title}")
            viewModel.contentState.value = PlaceDetectionState.Detected(address)
        }
        // A result that is neither a success nor a failure leaves the state at Loading.
        if (result is Result.Failure) {
            viewModel.contentState.value = PlaceDetectionState.Failure
        }
    }
}
