/*
 * Holds one legal document entry from JSON; every field is optional and null when its key is
 * missing.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class NetworkLegalDocumentsResponse(
    @JsonName(name = "id") val id: Int? = null,
    @JsonName(name = "document_type") val documentType: String? = null,
    @JsonName(name = "document_majority") val documentMajority: String? = null,
    @JsonName(name = "link") val link: String? = null
)
