package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as h_2

/**
 * active has no default, so JSON without it cannot be parsed.
 */
@JsonClass(generateAdapter = true)
class NetworkDelayedAlertClose(
    @h_2(name = "active") val active: Boolean
)
