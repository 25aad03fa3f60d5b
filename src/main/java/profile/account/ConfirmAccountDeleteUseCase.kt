/*
 * Checks whether the email is taken, and logs out only when that check succeeds with false; the
 * repository result is returned unchanged either way.
 */
package profile.account

import app.api.UserApi
import app.profile3.LogoutUseCase
import result.Result

class ConfirmAccountDeleteUseCase(
    private val profileRepository: UserApi,
    private val logoutUseCase: LogoutUseCase,
) {

    suspend operator fun invoke(email: String): Result<Boolean> {
        val result = profileRepository.isEmailTaken(email)
        if (result is Result.Success) {
            if (!result.value) {
                logoutUseCase()
            }
        }
        return result
    }
}
