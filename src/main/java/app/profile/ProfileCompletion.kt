package app.profile

import session.SessionCache
import cache.StartupCache

class ProfileCompletion(
    private val startupCache: StartupCache,
    private val sessionCache: SessionCache
) {
    /**
     * Returns true when the startup data is loaded and the user's unconfirmed e-mail and e-mail
     * are both missing or blank.
     */
    fun isProfileComplete(): Boolean {
        // A missing user counts as having no e-mail at all.
        val user = sessionCache.user

        // Until the startup cache is loaded the answer is always false, whatever the user holds.
        if (startupCache.isLoaded()) {
            return listOf(user?.unconfirmedEmail, user?.email).all { it == null || it.isNullOrBlank() }
        }
        return false
    }
}
