/*
 * Holds one available bank entry as two required strings, read from key and name.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class IdealAvailableBankResponse(
    @JsonName(name = "key") val key: String,
    @JsonName(name = "name") val name: String
)
