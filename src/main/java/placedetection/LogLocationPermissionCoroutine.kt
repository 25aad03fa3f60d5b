/*
 * Logs a location permission event. It reads the default locale's language and polls the location
 * manager once. Access counts as granted, and coordinates are sent, only when the poll yields a
 * Location; otherwise both coordinates are null.
 */
package placedetection

import app.state.LocationState
import java.util.Locale

class LogLocationPermissionCoroutine(private val viewModel: PlaceDetectionViewModel) {

    suspend fun run() {
        val languageCode = Locale.getDefault().language
        val locationState = viewModel.locationManager.pollPaymentStatus()
        // Coordinates are reported only when a location could be obtained
        val (latitude, longitude) = if (locationState is LocationState.Location) {
            Pair(locationState.latitude, locationState.longitude)
        } else {
            Pair(null, null)
        }

        viewModel.logAnalyticsPermissionUseCase.log(
            accessGranted = locationState is LocationState.Location,
            languageCode = languageCode,
            latitude = latitude,
            longitude = longitude,
        )
    }
}
