package app.profile

import app.api.UserApi

/**
 * Holds the user API and declares no members of its own.
 */
class ProfileHolder(private val profileRepo: UserApi)
