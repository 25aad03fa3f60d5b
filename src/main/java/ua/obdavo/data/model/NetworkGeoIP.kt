/*
 * Holds the country code that the server returns under "country_code".
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkGeoIP(
	@JsonName(name = "country_code")
	val countryCode: String,
)
