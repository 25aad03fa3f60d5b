package session

import session.SessionCache

/**
 * Holds the session cache.
 *
 * @property sessionCache The session cache instance.
 */
class SessionCacheHolder(
    val sessionCache: SessionCache,
)
