/*
 * Holds a route as a list of map points, which may be null.
 */
package app.courier

import com.google.android.gms.maps.model.LatLng

data class CourierRoute(val coordinates: List<LatLng>?)
