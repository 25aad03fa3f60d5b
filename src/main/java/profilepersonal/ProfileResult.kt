/*
 * Results the reducer consumes: a loading marker or a user wrapped in a Result.
 */
package profilepersonal

import app.menu.User
import result.Result

sealed class ProfileResult {
    data class ProfileData(val result: Result<User?>) : ProfileResult()
    object LoadingResult : ProfileResult()
}
