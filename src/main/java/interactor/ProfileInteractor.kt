package interactor

import app.session.SessionCacheLifecycleWrapper
import user.ProfileRepository

/** Interactor of the user's profile, over the profile repository and the session cache. */
class ProfileInteractor(
    val profileRepository: ProfileRepository,
    val sessionCache: SessionCacheLifecycleWrapper,
)
