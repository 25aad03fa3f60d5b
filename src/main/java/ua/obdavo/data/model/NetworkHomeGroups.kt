/*
 * Wraps the list of home groups found under the JSON key data.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkHomeGroups(@JsonName(name = "data") val groups: List<NetworkHomeGroup>)
