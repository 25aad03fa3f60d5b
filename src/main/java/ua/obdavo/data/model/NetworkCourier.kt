package ua.obdavo.data.model

import app.menu.Courier
import app.menu.MultipleScaleImage
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class NetworkCourier(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "photos") val photo: MultipleScaleImage? = null,
    @Json(name = "vehicle_type") val vehicleType: String? = null,
    @Json(name = "coordinates") val coordinates: List<Double>? = null
) {
    /**
     * No field is checked or transformed, so nulls from the payload reach Courier unchanged. The
     * photo comes from the "photos" key.
     */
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
