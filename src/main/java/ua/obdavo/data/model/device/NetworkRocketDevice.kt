/*
 * Pairs a numeric id with a device identifier string; reading JSON requires both.
 */
package ua.obdavo.data.model.device

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class NetworkRocketDevice(
    @JsonName(name = "id")
    val id: Long,
    @JsonName(name = "device_id")
    val deviceId: String
)
