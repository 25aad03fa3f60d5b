package app.profile3

import kotlinx.coroutines.flow.distinctUntilChanged
import app.menu.User
import session.SessionCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Use case to check whether the current user has both an id and an access token.
 */
public class ProfileCompletionUseCase(
    private val sessionCache: SessionCache
) {
    /**
     * A null user counts as incomplete; the value is true only when a user is present and both its
     * id and accessToken are non-null.
     */
    val profileCompleteFlow: Flow<Boolean> =
        sessionCache.userFlow
            .map { user ->
                user != null &&
                        user.id != null &&
                        user.accessToken != null
            }
            .distinctUntilChanged()
        
    /**
     * Returns the raw user profile flow for more advanced use cases.
     */
    fun getProfileFlow(): Flow<User?> = sessionCache.userFlow
}
