/*
 * Holds a notice's optional type, title, description, action and animation URL strings, all
 * defaulting to null, plus a required integer priority with no default.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class LocationNoticeModel(
    @JsonName(name = "type")
    val type: String? = null,

    @JsonName(name = "title")
    val title: String? = null,

    @JsonName(name = "desc")
    val description: String? = null,

    @JsonName(name = "action")
    val action: String? = null,

    @JsonName(name = "animation_url")
    val animationUrl: String? = null,

    @JsonName(name = "priority")
    val priority: Int
)
