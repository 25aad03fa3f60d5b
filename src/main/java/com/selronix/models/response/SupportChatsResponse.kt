/*
 * Optional ChatBotLinksResponse values under the "client" and "courier" keys, each null when
 * absent.
 */
package com.selronix.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SupportChatsResponse(
    @Json(name = "client")
    val client: ChatBotLinksResponse? = null,
    @Json(name = "courier")
    val courier: ChatBotLinksResponse? = null,
)
