package session

import session.SessionCache

/**
 * Container for a [SessionCache].
 *
 * @property sessionCache wrapped [SessionCache]
 */
class SessionCacheWrapper(
    val sessionCache: SessionCache
)
