/*
 * Maps each string key to a list of strings, read from the JSON key "errors".
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class ApiValidationError(
    @JsonName(name = "errors")
    val errors: Map<String, List<String>>
)
