/*
 * One route point given as latitude and longitude Double values.
 */
package app.model.order

data class RoutePoint(val lat: Double, val lng: Double)
