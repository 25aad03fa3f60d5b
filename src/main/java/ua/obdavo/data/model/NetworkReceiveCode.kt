/*
 * Wraps a single required Boolean taken from the JSON key success.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkReceiveCode(
    @JsonName(name = "success")
    	val success: Boolean
)
