package app.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * The map's camera: where it looks, moving it, and who hears about its moves.
 */
interface MapCamera {
    fun getCenter(): LatLng

    fun animateCamera(latLng: LatLng?, animated: Boolean, zoom: Float?, callback: GoogleMap.CancelableCallback?)

    fun setCameraEventsListener(listener: Listener?)

    fun addCameraListener(cameraEventsListener: Listener)

    interface Listener {
        fun onCameraMoveStarted(cameraPosition: LatLng) {}

        fun onMapPointChanged(target: LatLng) {}
    }
}
