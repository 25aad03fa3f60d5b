/*
 * Holds one address component decoded from JSON: a long name, a short name and an array of type
 * tags.
 */
package ua.obdavo.data.model.geodata

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkAddressComponents(
    @JsonName(name = "long_name") val longName: String,
    @JsonName(name = "short_name") val shortName: String,
    @JsonName(name = "types") val types: Array<String>
)
