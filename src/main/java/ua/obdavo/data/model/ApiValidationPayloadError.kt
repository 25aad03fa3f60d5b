/*
 * Models JSON with an optional "payload" that holds a required list of reasons. Each reason
 * carries an optional free-form "data" map and an optional "type" string, and absent optional keys
 * default to null.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class ApiValidationPayloadError(
    @JsonName(name = "payload")
    val payload: Payload? = null
) {
    @JsonClass(generateAdapter = true)
    class Payload(
        @JsonName(name = "reasons")
        val reasons: List<Reason>
    ) {
        @JsonClass(generateAdapter = true)
        class Reason(
            @JsonName(name = "data")
            val data: Map<String, Any?>? = null,

            @JsonName(name = "type")
            val type: String? = null
        )
    }
}
