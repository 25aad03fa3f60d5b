/*
 * Describes one saved address from a JSON reply, with each snake_case key mapped to a property by
 * a Moshi-generated adapter.
 */
package ua.obdavo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A plain class, not a data class, so two instances compare by identity; parsing fails with
 * JsonDataException if id, title, address_type, current, latitude, longitude or country_code is
 * missing or null.
 */
@JsonClass(generateAdapter = true)
class AddressResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "title")
    val title: String,
    @Json(name = "address_type")
    val addressType: String,
    @Json(name = "current")
    val current: Boolean,
    @Json(name = "latitude")
    val latitude: Float,
    @Json(name = "longitude")
    val longitude: Float,
    @Json(name = "entrance")
    val entrance: String?,
    @Json(name = "floor")
    val floor: String?,
    @Json(name = "apartment_number")
    val apartmentNumber: String?,
    @Json(name = "comment")
    val comment: String?,
    @Json(name = "country_code")
    val countryCode: String,
)
