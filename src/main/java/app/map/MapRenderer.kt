package app.map

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Drawing operations on a map: polylines with a width and color, filled polygons, markers from
 * nullable options, and marker movement with an optional animation update listener.
 */
interface MapRenderer {

    fun drawPolyline(line: List<LatLng>, width: Float, color: Int)

    fun addMarker(options: MarkerOptions?): Marker?

    fun drawPolygon(points: List<LatLng>, color: Int)

    fun animateMarker(from: LatLng, to: LatLng, marker: Marker, finish: LatLng, listener: ValueAnimator.AnimatorUpdateListener?)
}
