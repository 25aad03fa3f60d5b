/*
 * Immutable pair of a numeric id and a string device id.
 */
package app.menu

data class RocketDevice(
    val id: Long,
    val deviceId: String
)
