/*
 * Models one address as JSON, mapping snake_case keys to properties; NetworkAddressJsonAdapter
 * reads and writes it.
 */
package ua.obdavo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Title, addressType, coordinates and countryCode are required when parsed; every nullable field
 * defaults to null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class NetworkAddress(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "title") val title: String,
    @Json(name = "address_type") val addressType: String,
    @Json(name = "current") val current: Boolean? = null,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "entrance") val entrance: String? = null,
    @Json(name = "floor") val floor: String? = null,
    @Json(name = "apartment_number") val apartmentNumber: String? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "country_code") val countryCode: String
)
