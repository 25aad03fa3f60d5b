package ua.obdavo.data.gsonmodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// этот шлак нужен для мошибоподобных сериализаторов //
@JsonClass(generateAdapter = true)
data class AddressGson (
    @Json(name = "title") var title: String,
    @Json(name = "address_type") var addressType: String,
    @Json(name = "country_code") var countryCode: String,
    @Json(name = "latitude") var latitude: Double,
    @Json(name = "longitude") var longitude: Double,
    @Json(name = "entrance") var entrance: String?,
    @Json(name = "floor") var floor: String?,
    @Json(name = "apartment_number") var apartmentNumber: String?,
    @Json(name = "comment") var comment: String?
)
