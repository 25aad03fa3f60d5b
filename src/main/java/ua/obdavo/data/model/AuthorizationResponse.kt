/*
 * Holds an authorization reply with a nested user, a token and a uid, each left null when its key
 * is absent.
 */
package ua.obdavo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizationResponse(
    @Json(name = "user")
    val user: AuthorizationUserResponse? = null,
    @Json(name = "token")
    val token: String? = null,
    @Json(name = "uid")
    val uid: String? = null,
)
