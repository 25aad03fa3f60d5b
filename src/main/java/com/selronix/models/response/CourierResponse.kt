/*
 * Holds the courier's terms of service text, read from the terms_of_service key.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class CourierResponse(@JsonName(name = "terms_of_service") val termsOfService: String)
