/*
 * Flattens a courier into its id, position and vehicle type.
 */
package app.menu

data class OrderCourierLocation(
    val courierId: Long,
    val lat: Double,
    val lng: Double,
    val vehicleType: String,
) {

    /**
     * Coordinates are read as [lng, lat], so index 1 gives the latitude; a missing id becomes -1
     * and missing coordinates become 0.0.
     */
    constructor(courier: Courier) : this(
        courier.id ?: -1,
        courier.coordinates?.get(1) ?: 0.0,
        courier.coordinates?.get(0) ?: 0.0,
        courier.vehicleType ?: "",
    )

    override fun toString(): String {
        return "OrderCourierLocation(" +
                "courierId=$courierId, " +
                "lat=$lat, " +
                "lng=$lng, " +
                "vehicleType=$vehicleType" +
                ")"
    }
}
