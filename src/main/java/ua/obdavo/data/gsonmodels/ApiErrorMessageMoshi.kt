/*
 * Holds the list of error message strings from an API error.
 */
package ua.obdavo.data.gsonmodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorMessageMoshi(
    @Json(name = "messages") var messages: List<String>
)
