/*
 * Carries an optional cancellation_option_id and optional text; either may be null or absent in
 * JSON.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkCancellationReasonRequest(
    @JsonName(name = "cancellation_option_id")
    val reasonId: Long?,

    @JsonName(name = "text")
    val text: String?
)
