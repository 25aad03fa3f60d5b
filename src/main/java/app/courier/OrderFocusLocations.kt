/*
 * Holds the points a map should keep in view for an order.
 */
package app.courier

import com.google.android.gms.maps.model.LatLng

data class OrderFocusLocations(val locations: List<LatLng>)
