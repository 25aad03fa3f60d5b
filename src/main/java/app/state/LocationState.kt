/*
 * Models location lookup as idle, resolved coordinates, or unavailable.
 */
package app.state

sealed class LocationState {

  object Idle : LocationState()

  data class Location(val latitude: Double, val longitude: Double) : LocationState()

  object Unavailable : LocationState()
}
