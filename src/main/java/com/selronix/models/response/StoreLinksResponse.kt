/*
 * Three optional contact link strings, each null when its key is absent from the JSON.
 */
package com.selronix.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreLinksResponse(
    @Json(name = "viber")
    val viber: String? = null,
    @Json(name = "telegram")
    val telegram: String? = null,
    @Json(name = "whatsapp")
    val whatsapp: String? = null,
)
