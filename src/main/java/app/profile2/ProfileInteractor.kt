/*
 * Holds the user API as the profile repository.
 */
package app.profile2

import app.api.UserApi

class ProfileInteractor(
    val profileRepository: UserApi,
)
