/*
 * Pairs a required long id with required text, read from the JSON keys id and text.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkCancellationReason(
    @JsonName(name = "id")
    val id: Long,

    @JsonName(name = "text")
    val text: String
)
