/*
 * Wraps exactly one required NetworkTrigger under the JSON key trigger.
 */
package ua.obdavo.data.model.triggers

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkTriggers(
        @JsonName(name = "trigger")
        val trigger: NetworkTrigger
)
