/*
 * Moshi model for a JSON object with required command and identifier strings and an optional data
 * string; generateAdapter makes Moshi use CableCommandJsonAdapter.
 */
package com.obdavo.scarletx.cable.internal.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class CableCommand(
    @JsonName(name = "command") val command: String,
    @JsonName(name = "identifier") val identifier: String,
    @JsonName(name = "data") val data: String? = null,
)
