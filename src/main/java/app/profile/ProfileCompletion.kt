package app.profile

import session.SessionCache
import cache.StartupDataCache

class ProfileCompletion(
    private val startupCache: StartupDataCache,
    private val sessionCache: SessionCache
) {
    /**
     * Returns true when the startup data requires an e-mail in the registration flow and the
     * user's unconfirmed e-mail and e-mail are both missing or blank.
     */
    fun isEmailNeeded(): Boolean {
        // A missing user counts as having no e-mail at all.
        val user = sessionCache.user

        // Without the e-mail requirement the answer is always false, whatever the user holds.
        if (startupCache.isEmailRequiredInRegistrationFlow()) {
            return listOf(user?.unconfirmedEmail, user?.email).all { it == null || it.isNullOrBlank() }
        }
        return false
    }
}
