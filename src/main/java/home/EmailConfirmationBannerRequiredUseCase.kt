/*
 * Returns the profile's emailConfirmRequired when the id is non-null and either differs from
 * confirmationId or checked is false, storing that id. Otherwise it returns false, and profile
 * errors become a failed Result.
 */
package home

import app.profile3.GetProfileUseCase
import result.Result

class EmailConfirmationBannerRequiredUseCase(
    private val getProfileUseCase: GetProfileUseCase
) {
    var checked: Boolean = false
    var confirmationId: Long? = null

    suspend fun checkEmailConfirmationBannerRequired(): Result<Boolean> {
        return Result.runCatching {

            val user = getProfileUseCase.fetchProfile(false).getOrThrow()

            if (user.id != null && (confirmationId == null || confirmationId != user.id || !checked)) {
                checked = false
                confirmationId = user.id
                user.emailConfirmRequired
            } else false
        }
    }
}
