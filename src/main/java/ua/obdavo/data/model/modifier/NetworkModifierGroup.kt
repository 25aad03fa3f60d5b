/*
 * Plain JSON shape of a titled modifier group; all three fields are required and none has a
 * default.
 */
package ua.obdavo.data.model.modifier

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkModifierGroup(
    @JsonName(name = "id") val id: Long,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "modifiers") val modifiers: List<NetworkModifier>
)
