/*
 * Passes the phone and access token straight to the repository's updateProfile and returns its
 * Result unchanged.
 */
package app.profile3

import app.api.UserApi
import result.Result

class UpdateProfileUseCase(
    private val repository: UserApi
) {
    suspend fun updateProfile(phone: Int?, userAccessToken: String?): Result<Unit> {
        return repository.updateProfile(phone, userAccessToken)
    }
}
