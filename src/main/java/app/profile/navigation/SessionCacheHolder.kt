/*
 * View model that exposes an injected SessionCache as a public property.
 */
package app.profile.navigation

import session.SessionCache
import app.ui2.BaseViewModel

class SessionCacheHolder(
    val sessionCache: SessionCache,
) : BaseViewModel()
