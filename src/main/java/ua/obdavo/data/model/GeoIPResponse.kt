/*
 * Carries the required country code read from a JSON response.
 */
package ua.obdavo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GeoIPResponse(
    @Json(name = "country_code")
    val countryCode: String
)
