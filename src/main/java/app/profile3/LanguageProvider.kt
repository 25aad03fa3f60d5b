package app.profile3

import session.SessionCache

/**
 * App-specific language provider that wraps the SessionCache.
 */
public class LanguageProvider(private val sessionCache: SessionCache) {
    fun getCurrentLanguage(): String {
        // Returns only the language part of the session's current locale.
        return sessionCache.locale.language
    }
}
