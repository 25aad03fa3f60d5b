/*
 * Carries a device identifier with an optional user id and two optional consent flags, each mapped
 * by Moshi to a snake_case JSON key.
 */
package ua.obdavo.data.model.device

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkDeviceId(
    @JsonName(name = "device_id")
    val deviceID: String,
    @JsonName(name = "user_id")
    val userID: Long? = null,
    @JsonName(name = "consented_push_notification")
    val isPushConsented: Boolean? = null,
    @JsonName(name = "consented_email")
    val isEmailConsented: Boolean? = null
)
