/*
 * Wraps the list of home groups found under a JSON response's "data" name.
 */
package ua.obdavo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeGroupsResponse(
        @Json(name = "data") val groups: List<HomeGroupNetworkModel>,
)
