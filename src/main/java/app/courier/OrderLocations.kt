/*
 * Carries an order's map positions, courier route and courier visibility, and builds the focus
 * points from them once, when the object is constructed.
 */
package app.courier

import com.google.android.gms.maps.model.LatLng

data class OrderLocations(
    val isCourierVisible: Boolean,
    val courierLocation: LatLng?,
    val vehicleType: String?,
    val cyraNorLocation: LatLng?,
    val userLocation: LatLng?,
    val courierRoute: List<LatLng>
) {
    val focusLocations = OrderFocusLocations(
        arrayListOf<LatLng>().also { list ->
            (cyraNorLocation ?: userLocation)?.let(list::add)
            courierLocation?.let(list::add)
            courierRoute.takeIf(List<LatLng>::isNotEmpty)?.let(list::addAll)
        }
    )
}
