/*
 * Moshi model whose identifier, type and message keys are all optional and default to null, so an
 * object missing any of them still decodes.
 */
package com.obdavo.scarletx.cable.internal.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class CableMessage(
    @JsonName(name = "identifier") val identifier: String? = null,
    @JsonName(name = "type") val type: String? = null,
    @JsonName(name = "message") val message: String? = null,
)
