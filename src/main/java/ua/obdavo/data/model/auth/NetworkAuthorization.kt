/*
 * Holds a login response: the user object plus the token and uid strings, all required.
 */
package ua.obdavo.data.model.auth

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkAuthorization(
    @JsonName(name = "user")
    val user: NetworkAuthorizationUser,
    @JsonName(name = "token")
    val token: String,
    @JsonName(name = "uid")
    val uid: String
)
