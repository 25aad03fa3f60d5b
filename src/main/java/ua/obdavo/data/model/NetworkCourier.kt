package ua.obdavo.data.model

import app.menu.Courier
import app.menu.MultipleScaleImage
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as h_2

/**
 * Every field is nullable with a null default, so any subset of keys, even an empty object,
 * parses. The "photos" key maps to a single MultipleScaleImage.
 */
@JsonClass(generateAdapter = true)
class NetworkCourier(
    @h_2(name = "id") val id: Long? = null,
    @h_2(name = "phone") val phone: String? = null,
    @h_2(name = "first_name") val firstName: String? = null,
    @h_2(name = "last_name") val lastName: String? = null,
    @h_2(name = "photos") val photo: MultipleScaleImage? = null,
    @h_2(name = "vehicle_type") val vehicleType: String? = null,
    @h_2(name = "coordinates") val coordinates: List<Double>? = null
) {
    fun toDomain(): Courier {
        return Courier(
            id = id,
            firstName = firstName,
            lastName = lastName,
            phone = phone,
            photo = photo,
            vehicleType = vehicleType,
            coordinates = coordinates
        )
    }
}
