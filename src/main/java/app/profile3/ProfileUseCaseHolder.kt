package app.profile3

import app.api.UserApi
import app.menu.User
import result.Result

/**
 * Saves the profile edits through the repository.
 */
class ProfileUseCaseHolder(
    private val profileRepository: UserApi
) {
    /** PATCHes the current user with [update] applied to the stored one, then the image if given. */
    suspend fun updateProfile(image: ByteArray?, update: (User) -> User): Result<User> =
        profileRepository.uploadAvatar(image, update)
}
