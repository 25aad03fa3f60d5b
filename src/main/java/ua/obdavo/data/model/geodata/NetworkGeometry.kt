/*
 * Wraps the decoded location of a result under the geometry key.
 */
package ua.obdavo.data.model.geodata

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkGeometry(
    @JsonName(name = "location") val location: NetworkLocation
)
