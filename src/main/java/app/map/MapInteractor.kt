package app.map

import android.animation.ValueAnimator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Does the camera and drawing work on the GoogleMap handed over by moveCamera.
 */
class MapInteractor : MapControl {

    private val map = AtomicReference<GoogleMap?>()
    private val listeners = CopyOnWriteArrayList<MapCamera.Listener>()
    private val polyline = AtomicReference<Polyline?>()

    override fun moveCamera(map: GoogleMap?) {
        this.map.set(map)
        map ?: return
        map.setOnCameraMoveStartedListener {
            val target = map.cameraPosition.target
            listeners.forEach { it.onCameraMoveStarted(target) }
        }
        map.setOnCameraIdleListener {
            val target = map.cameraPosition.target
            listeners.forEach { it.onMapPointChanged(target) }
        }
    }

    override fun getCamera(): AtomicReference<GoogleMap?> = map

    override fun getCenter(): LatLng = checkNotNull(map.get()) { "Map is not ready" }.cameraPosition.target

    override fun drawPolyline(line: List<LatLng>, width: Float, color: Int) {
        // The line drawn before is taken off, so the map shows only the latest route.
        polyline.getAndSet(map.get()?.addPolyline(PolylineOptions().addAll(line).width(width).color(color)))?.remove()
    }

    override fun addMarker(options: MarkerOptions?): Marker? {
        return options?.let { map.get()?.addMarker(it) }
    }

    override fun drawPolygon(points: List<LatLng>, color: Int) {
        map.get()?.addPolygon(PolygonOptions().addAll(points).fillColor(color).strokeColor(color))
    }

    override fun animateCamera(
        latLng: LatLng?,
        animated: Boolean,
        zoom: Float?,
        callback: GoogleMap.CancelableCallback?
    ) {
        val googleMap = map.get() ?: return
        latLng ?: return
        val update = if (zoom != null) {
            CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        } else {
            CameraUpdateFactory.newLatLng(latLng)
        }
        if (animated) {
            googleMap.animateCamera(update, callback)
        } else {
            googleMap.moveCamera(update)
            callback?.onFinish()
        }
    }

    override fun animateMarker(
        from: LatLng,
        to: LatLng,
        marker: Marker,
        finish: LatLng,
        listener: ValueAnimator.AnimatorUpdateListener?
    ) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedFraction
            marker.position = if (fraction >= 1f) {
                to
            } else {
                LatLng(
                    from.latitude + (to.latitude - from.latitude) * fraction,
                    from.longitude + (to.longitude - from.longitude) * fraction
                )
            }
        }
        listener?.let { animator.addUpdateListener(it) }
        animator.start()
    }

    override fun setCameraEventsListener(listener: MapCamera.Listener?) {
        listeners.clear()
        listener?.let { listeners.add(it) }
    }

    override fun addCameraListener(cameraEventsListener: MapCamera.Listener) {
        listeners.add(cameraEventsListener)
    }

    override fun clearMap() {
        map.get()?.clear()
    }
}
