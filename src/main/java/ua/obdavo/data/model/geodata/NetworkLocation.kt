/*
 * Holds a decoded latitude and longitude pair, both required doubles.
 */
package ua.obdavo.data.model.geodata

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkLocation(
    @JsonName(name = "lat") val lat: Double,
    @JsonName(name = "lng") val lng: Double
)
