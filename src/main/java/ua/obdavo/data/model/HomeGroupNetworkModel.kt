/*
 * Describes a home group from JSON; state defaults to "enabled" when absent, and params is
 * required.
 */
package ua.obdavo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeGroupNetworkModel(
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "state")
    val state: String? = "enabled",
    @Json(name = "params")
    val params: HomeGroupParamsNetworkModel
)
