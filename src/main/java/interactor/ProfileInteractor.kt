package interactor

import app.api.UserApi
import app.session.SessionCacheLifecycleWrapper

/** Interactor of the user's profile, over the user API (the profile repository) and the session cache. */
class ProfileInteractor(
    val profileRepository: UserApi,
    val sessionCache: SessionCacheLifecycleWrapper,
)
