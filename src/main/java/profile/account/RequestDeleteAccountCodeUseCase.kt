/*
 * Runs phone verification calls through the user API only after the given phone matches the cached
 * session user's phone. Both request methods wrap their repository call in this check and turn any
 * thrown error into Result.Failure, including a mismatch, a missing user or a repository failure.
 */
package profile.account

import app.api.UserApi
import result.Result
import session.SessionCache

class RequestDeleteAccountCodeUseCase(
    private val sessionCache: SessionCache,
    private val profileRepository: UserApi,
) {

    /**
     * Carries the registered phone, not the one entered; message is always the fixed code string.
     */
    class IncorrectPhoneException(val phone: String) : Exception() {
        val code = "incorrect_phone"
        override val message: String?
            get() = code
    }

    // Runs the block only when the given phone matches the phone of the current user
    suspend fun <T> withAuthorizedUser(phone: String, block: suspend () -> T): T {
        // A null session user throws before any comparison; the request methods catch it and
        // return Result.Failure.
        val registeredPhone = sessionCache.user?.phone ?: throw IllegalArgumentException("User is missing")
        if (phone != registeredPhone) {
            throw IncorrectPhoneException(registeredPhone)
        }
        return block()
    }


    suspend fun requestCall(phone: String, callId: String): Result<Boolean> {
         return try {
            Result.Success(withAuthorizedUser(phone) {
                // Rethrowing the repository failure lets the single catch below produce the one
                // Result.Failure path.
                when (val result = profileRepository.checkPassword(phone, callId)) {
                    is Result.Success -> result.value
                    is Result.Failure -> throw result.exception
                }
            })
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    suspend fun requestSms(phone: String, code: String, requestId: String): Result<Boolean> {
        return try {
            Result.Success(withAuthorizedUser(phone) {
                when (val result = profileRepository.verifyCode(phone, code, requestId)) {
                    is Result.Success -> result.value
                    is Result.Failure -> throw result.exception
                }
            })
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
