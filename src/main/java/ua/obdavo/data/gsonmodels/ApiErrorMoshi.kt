/*
 * API error body: nested messages plus a status code that defaults to 0.
 */
package ua.obdavo.data.gsonmodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorMoshi(
    @Json(name = "errors") var errors: ApiErrorMessageMoshi,
    @Json(name = "statusCode") var statusCode: Int = 0
)
