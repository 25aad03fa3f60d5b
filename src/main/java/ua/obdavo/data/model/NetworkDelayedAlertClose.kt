/*
 * JSON object holding only a required active flag.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class NetworkDelayedAlertClose(
    @Json(name = "active") val active: Boolean
)
