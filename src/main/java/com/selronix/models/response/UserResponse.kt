/*
 * Holds two required strings read from the JSON keys privacy_policy and terms_of_service.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class UserResponse(
    @JsonName(name = "privacy_policy")
    val privacyPolicy: String,

    @JsonName(name = "terms_of_service")
    val termsOfService: String
)
