/*
 * View holder that owns one MapView and passes host lifecycle events on to it. Every camera and
 * drawing call goes straight to mapInteractor. The MapView exists only between create and
 * onBindingDestroying, and each lifecycle method does nothing while it is unset.
 */
package app.map

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseViewHolder
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.util.concurrent.atomic.AtomicReference

open class MapPresenter<T : ViewBinding>(
    private val mapInteractor: MapControl = MapInteractor()
) : BaseViewHolder<T>(), MapControl {

    /**
     * Atomic holder, so destroy can take the view and clear it in one step.
     */
    private val mapView = AtomicReference<MapView?>()

    /**
     * getAndSet(null) means only the first destroy call reaches onDestroy. Any later lifecycle
     * callback then finds null and does nothing.
     */
    override fun onBindingDestroying(binding: T) {
        viewRef.set(null)
        mapInteractor.clearMap()
        mapView.getAndSet(null)?.onDestroy()
    }

    override fun onSaveState(bundle: Bundle) {
        // The map keeps its state in a nested bundle under MAP_BUNDLE_KEY. That bundle is reused
        // if present and otherwise created and attached, before the MapView writes into it.
        var mapViewBundle = bundle.getBundle(MAP_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            bundle.putBundle(MAP_BUNDLE_KEY, mapViewBundle)
        }
        mapView.get()?.onSaveInstanceState(mapViewBundle)
    }

    override fun onStopped() {
        mapView.get()?.onStop()
    }

    override fun onPause() {
        mapView.get()?.onPause()
    }

    override fun onResume() {
        mapView.get()?.onResume()
    }

    override fun onStarted() {
        mapView.get()?.onStart()
    }

    override fun moveCamera(map: GoogleMap?) {
        mapInteractor.moveCamera(map)
    }

    override fun getCamera(): AtomicReference<GoogleMap?> {
        return mapInteractor.getCamera()
    }

    override fun getCenter(): LatLng {
        return mapInteractor.getCenter()
    }

    override fun drawPolyline(line: List<LatLng>, width: Float, color: Int) {
        mapInteractor.drawPolyline(line, width, color)
    }

    override fun addMarker(options: MarkerOptions?): Marker? {
        return mapInteractor.addMarker(options)
    }

    override fun drawPolygon(points: List<LatLng>, color: Int) {
        mapInteractor.drawPolygon(points, color)
    }

    override fun animateCamera(
        latLng: LatLng?,
        animated: Boolean,
        zoom: Float?,
        callback: GoogleMap.CancelableCallback?
    ) {
        mapInteractor.animateCamera(latLng, animated, zoom, callback)
    }

    override fun animateMarker(
        from: LatLng,
        to: LatLng,
        marker: Marker,
        finish: LatLng,
        listener: ValueAnimator.AnimatorUpdateListener?
    ) {
        mapInteractor.animateMarker(from, to, marker, finish, listener)
    }

    override fun setCameraEventsListener(listener: MapCamera.Listener?) {
        mapInteractor.setCameraEventsListener(listener)
    }

    override fun addCameraListener(cameraEventsListener: MapCamera.Listener) {
        mapInteractor.addCameraListener(cameraEventsListener)
    }

    override fun clearMap() {
        mapInteractor.clearMap()
    }

    /**
     * Call this before any lifecycle forwarding. It sets mapView and restores state from the
     * nested bundle, which is null on a first launch.
     */
    fun create(mapView: MapView, savedInstanceState: Bundle?, onMapReady: ((GoogleMap) -> Unit)?) {
        this.mapView.set(mapView)
        val mapViewBundle = savedInstanceState?.getBundle(MAP_BUNDLE_KEY)
        mapView.onCreate(mapViewBundle)

        // Maps are initialized only when restoring from saved state. A missing Play Services error
        // is printed and startup continues.
        if (mapViewBundle != null) {
            try {
                MapsInitializer.initialize(requireContext())
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            }
        }

        // The interactor gets the map through moveCamera before the caller's onMapReady runs, so
        // that callback can already use the delegated camera and drawing calls.
        mapView.getMapAsync { map ->
            moveCamera(map)
            onMapReady?.invoke(map)
        }
    }

    companion object {
        private const val MAP_BUNDLE_KEY = "MapBundleKey"
    }
}
