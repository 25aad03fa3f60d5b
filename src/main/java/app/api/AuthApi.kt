/*
 * Declares suspending logout and access-token calls, each returning its outcome in a Result.
 */
package app.api

import result.Result

interface AuthApi {
    suspend fun logout(): Result<Unit>
    suspend fun getAccessToken(): Result<String>
}
