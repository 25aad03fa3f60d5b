/*
 * Request body that wraps a single ApiTrigger under the key trigger.
 */
package ua.obdavo.data.gsonmodels.triggers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TriggersRequest(
    @Json(name = "trigger") val trigger: ApiTrigger,
)
