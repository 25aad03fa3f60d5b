/*
 * Prepares the ready map. It enables the my-location layer only with fine-location permission and
 * starts a location request, falling back to a settings check. It then pads the map and renders
 * the view model's current content state.
 */
package placedetection

import android.view.View
import com.google.android.gms.maps.GoogleMap
import app.binding.MapScreenBinding
import dimensions.dpToPx
import app.ui.extensions.bottomInset
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment
import app.ui2.hasPermission
import app.ui2.isLocationEnabled

class OnMapReadyCallback(
    private val fragment: PlaceDetectionFragment,
    private val binding: MapScreenBinding
) : (GoogleMap) -> Unit {

    override fun invoke(map: GoogleMap) {
        // A fragment with no activity is only logged, because requireActivity below would throw.
        if (fragment.activity == null) {
            fragment.uiLogger.withTag(fragment.TAG).d("OnMapReadyCallback activity == null")
            return
        }

        val activity = fragment.requireActivity()
        val fineLocationGranted = hasPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)

        map.setMyLocationEnabled(fineLocationGranted)

        // Location off or no request started: check the location settings instead
        if (fragment.viewModel.takeIf { isLocationEnabled(fragment.context) }?.requestLocation() == null) {
            fragment.checkLocationSettings()
        }

        setupMapPadding(binding.root, map)
        PlaceDetectionFragment.renderState(
            fragment, fragment.viewModel.contentState.value
        )

    }

    private fun setupMapPadding(root: View, map: GoogleMap) {
        val padding = 10.dpToPx()
        // For example, with 30 px padding, a 40 px inset and a 150 px button, the bottom padding
        // is 60 + 190 = 250 px.
        val insetBottom = root.bottomInset + fragment.requireBinding.btnMapSave.height
        map.setPadding(padding, 0, 0, padding * 2 + insetBottom)
    }
}
