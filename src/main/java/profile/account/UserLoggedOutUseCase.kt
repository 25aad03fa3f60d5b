/*
 * Clears the session and emits true on loggedOutFlow, returning early without emitting when the
 * session cache reports no logged-in user.
 */
package profile.account

import session.SessionCache
import kotlinx.coroutines.flow.MutableSharedFlow

class UserLoggedOutUseCase (
    private val sessionCache: SessionCache
) {

    val loggedOutFlow = MutableSharedFlow<Boolean>()

    suspend operator fun invoke() {
        if (!sessionCache.isLoggedIn) return
        sessionCache.clearSession()
        loggedOutFlow.emit(true)
    }
}
