/*
 * Gets an access token, then passes it to the user API for the consent data; a token failure
 * returns unchanged.
 */
package app.domain.notificationsconsent

import app.api.AuthApi
import app.api.UserApi
import app.menu.NotificationsConsent
import result.Result

class GetNotificationsConsentUseCase(
    private val repository: UserApi,
    private val firebaseTokenProvider: AuthApi
) {

    suspend fun invoke(): Result<NotificationsConsent> {
        val tokenResult = firebaseTokenProvider.getAccessToken()

        if (tokenResult is Result.Failure)
            return tokenResult

        // The cast holds because the Failure case returned above.
        val accessToken: String = (tokenResult as Result.Success).value
        return repository.getUserInfo(accessToken)
    }
}
