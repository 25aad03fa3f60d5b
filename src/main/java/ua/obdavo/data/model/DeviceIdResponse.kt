/*
 * Pairs a required device identifier with an optional user id from JSON.
 */
package ua.obdavo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceIdResponse(
    @Json(name = "device_id")
    var deviceID: String,
    @Json(name = "user_id")
    var userID: Long?
)
