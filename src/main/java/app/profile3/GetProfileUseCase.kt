package app.profile3

import app.api.UserApi
import app.menu.User
import result.Result
import session.SessionCache
import kotlin.coroutines.cancellation.CancellationException

/**
 * Use case for loading the user profile.
 * When [force] is false the repository is always queried; otherwise the cached user
 * is returned if present.
 */
class GetProfileUseCase(
    private val sessionCache: SessionCache,
    private val profileRepository: UserApi,
) {
    suspend fun fetchProfile(force: Boolean = true): Result<User> {
        if (!force) {
            return profileRepository.getCurrentUser().mapCatching { it ?: error("No current user") }
        }

        // Cache-first path: the network is queried only when no user is cached; a network failure
        // is rethrown and caught below, so any throwable except cancellation comes back as Result.Failure.
        return try {
            val cached = sessionCache.user
            
            val user = if (cached == null) {
                when (val netResult = profileRepository.getCurrentUser()) {
                    is Result.Failure -> throw netResult.error
                    is Result.Success -> netResult.value ?: error("No current user")
                }
            } else  {
                cached
            }
            Result.Success(user)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.Failure(throwable)
        }
    }
}
