/*
 * Status text from the JSON key state, plus optional expiry and cancellation dates that default to
 * null.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import java.util.Date

@JsonClass(generateAdapter = true)
class NetworkSubscriptionStatus(
    @JsonName(name = "state")
    val status: String,

    @JsonName(name = "expires_at")
    val expiresAt: Date? = null,

    @JsonName(name = "canceled_at")
    val canceledAt: Date? = null
)
