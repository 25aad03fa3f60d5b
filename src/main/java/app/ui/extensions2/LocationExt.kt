package app.ui.extensions2

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * The distance in metres between two points, along the earth's surface.
 */
fun distanceToLatLng(from: LatLng, to: LatLng): Float {
    val results = FloatArray(1)
    Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
    return results[0]
}
