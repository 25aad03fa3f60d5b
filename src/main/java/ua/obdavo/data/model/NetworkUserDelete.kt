/*
 * Carries an optional delayed flag for a user deletion, which is null when absent from the JSON.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkUserDelete(
    @JsonName(name = "delayed")
    val delayed: Boolean? = null
)
