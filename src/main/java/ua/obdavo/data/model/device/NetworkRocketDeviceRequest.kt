/*
 * Holds six optional, mutable text attributes, each defaulting to null and mapped to a JSON key of
 * the same name; the wrapper sends it nested.
 */
package ua.obdavo.data.model.device

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkRocketDeviceRequest(
    @JsonName(name = "source")
    var source: String? = null,
    @JsonName(name = "medium")
    var medium: String? = null,
    @JsonName(name = "campaign")
    var campaign: String? = null,
    @JsonName(name = "term")
    var term: String? = null,
    @JsonName(name = "content")
    var content: String? = null,
    @JsonName(name = "referrer")
    var referrer: String? = null
)
