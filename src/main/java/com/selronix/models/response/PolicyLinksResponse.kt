/*
 * Groups an optional UserResponse and CourierResponse under the keys user and courier, each
 * defaulting to null.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class PolicyLinksResponse(
    @JsonName(name = "user") val user: UserResponse? = null,
    @JsonName(name = "courier") val courier: CourierResponse? = null
)
