/*
 * Moshi-parsed chat app links; the store links sit under the JSON key "android".
 */
package com.selronix.models.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class ChatAppLinksResponse(
		@JsonName(name = "android")
		val storeLinks: StoreLinksResponse? = null
)
