/*
 * Carries the required boolean "success" flag of a pull trigger response.
 */
package ua.obdavo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PullTriggerResponse(
        @Json(name = "success") val success: Boolean,
)
