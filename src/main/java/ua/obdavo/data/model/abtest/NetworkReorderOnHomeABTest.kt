/*
 * Holds the single required is_enabled flag, read from JSON through Moshi.
 */
package ua.obdavo.data.model.abtest

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkReorderOnHomeABTest(
    @JsonName(name = "is_enabled")
    val isEnabled: Boolean
)
