/*
 * Moshi-parsed chat bot links for Viber, Telegram and WhatsApp; each is null when its JSON key is
 * absent.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class ChatBotLinksResponse(
        @JsonName(name = "viber")
        val viber: String? = null,
        @JsonName(name = "telegram")
        val telegram: String? = null,
        @JsonName(name = "whatsapp")
        val whatsapp: String? = null
)
