/*
 * Serializable courier record with mutable id, name, phone and photo fields.
 */
package app.menu

import java.io.Serializable

data class Courier(
    var id: Long?,
    var firstName: String?,
    var lastName: String?,
    var phone: String?,
    var photo: MultipleScaleImage?,
    val vehicleType: String?,
    val coordinates: List<Double>?,
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var name: String? = null

}
