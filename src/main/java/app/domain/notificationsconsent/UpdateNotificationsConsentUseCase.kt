/*
 * Updates the user's push and email consent on the server, sending the delivery address's country
 * with an access token, and on success copies the change into the session cache. A token, address
 * or update failure comes back as a Result.Failure.
 */
package app.domain.notificationsconsent

import address2.GetDeliveryAddressUseCase
import app.api.AuthApi
import app.api.UserApi
import session.SessionCache
import result.Result

class UpdateNotificationsConsentUseCase(
    private val cache: SessionCache,
    private val repository: UserApi,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val firebaseTokenProvider: AuthApi
) {

    suspend fun execute(
        isPushConsented: Boolean? = null,
        isEmailConsented: Boolean? = null
    ): Result<Unit> {
        // The address, cached user and token are read outside the try, so an exception thrown by
        // these calls propagates instead of becoming a Failure.
        val addressResult = getDeliveryAddressUseCase.invoke()
        val user = cache.user
        val tokenResult = firebaseTokenProvider.getAccessToken()
        return try {
            // A token failure is returned from execute directly, as the same object.
            val accessToken: String = when (tokenResult) {
                is Result.Success -> tokenResult.value
                is Result.Failure -> return tokenResult
            }

            // Throwing lets the catch below turn an address failure into a Failure with the same
            // exception.
            val country = when (addressResult) {
                is Result.Success -> addressResult.value.country
                is Result.Failure -> throw addressResult.exception
            }

            val updateResult = repository.updateUser(
                accessToken = accessToken,
                country = country,
                isPushConsented = isPushConsented,
                isEmailConsented = isEmailConsented,
            )
            // The cache changes only after the server accepted the update; with no cached user,
            // null is saved.
            updateResult.onSuccess {
                cache.setFirebaseToken(accessToken)
                val updatedUser = user?.copy(
                    isPushConsented = isPushConsented,
                    isEmailConsented = isEmailConsented
                )
                cache.saveUser(updatedUser)
            }
            // Success is reduced to Unit, and a failure keeps its exception.
            when (updateResult) {
                is Result.Success -> Result.Success(Unit)
                is Result.Failure -> Result.Failure(updateResult.exception)
            }
        } catch (t: Throwable) {
            Result.Failure(t)
        }
    }
}
