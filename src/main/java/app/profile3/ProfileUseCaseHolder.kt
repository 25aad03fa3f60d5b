package app.profile3

import app.api.UserApi

/**
 * Holds the repository only; no members use it here.
 */
class ProfileUseCaseHolder(
    private val profileRepository: UserApi
)
