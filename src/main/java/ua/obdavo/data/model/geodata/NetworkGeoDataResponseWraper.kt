/*
 * Top-level response body: a list of results and an optional error message that defaults to null.
 */
package ua.obdavo.data.model.geodata

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkGeoDataResponseWraper(
    @JsonName(name = "results") val result: List<NetworkGeoData>,
    @JsonName(name = "error_message") val errorMessage: String? = null
)
