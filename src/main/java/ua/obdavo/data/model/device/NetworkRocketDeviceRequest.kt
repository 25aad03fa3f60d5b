package ua.obdavo.data.model.device

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Every field is optional and defaults to null; vars allow setting them after construction.
 */
@JsonClass(generateAdapter = true)
class NetworkRocketDeviceRequest(
    @JsonName("source")
    var source: String? = null,
    @JsonName("medium")
    var medium: String? = null,
    @JsonName("campaign")
    var campaign: String? = null,
    @JsonName("term")
    var term: String? = null,
    @JsonName("content")
    var content: String? = null,
    @JsonName("referrer")
    var referrer: String? = null
)
