package app.profile

import app.api.UserApi
import app.menu.User
import result.Result

/**
 * Updates the session user through the user API with the given change.
 */
class ProfileHolder(private val profileRepo: UserApi) {
    suspend operator fun invoke(lambda: (User) -> User): Result<User> = profileRepo.uploadAvatar(null, lambda)
}
