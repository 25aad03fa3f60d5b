/*
 * A Moshi-generated config model that holds one flag, read from the JSON key is_enabled.
 */
package ua.obdavo.app.utils.config.model.common

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class IsEnabledModel(
    @JsonName(name = "is_enabled") val isEnabled: Boolean,
)
