/*
 * Holds a single required, non-null country code read from JSON.
 */
package ua.obdavo.data.model.geocoding

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkGeocodingCountry(
    @JsonName(name = "country_code") val countryCode: String
)
