/*
 * Signs the user out of the auth provider, then signs back in with a fresh access token and the
 * delivery country. Only after that sign-in succeeds does it clear the cart and session and store
 * the token. Failures end the flow silently, leaving cart and session as they were.
 */
package app.profile3

import address2.GetDeliveryAddressUseCase
import app.api.AuthApi
import app.api.UserApi
import app.cart.usecase.ClearCartUseCase
import result.Result
import session.SessionCache

class LogoutUseCase(
    private val sessionCache: SessionCache,
    private val repository: UserApi,
    private val firebaseTokenProvider: AuthApi,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val clearCartUseCase: ClearCartUseCase,
) {
    suspend operator fun invoke() {
        firebaseTokenProvider.logout()

        // Any non-Success result becomes null, so country is null and sign-in goes ahead without
        // one.
        val currentDeliveryAddress = getDeliveryAddressUseCase() as? Result.Success
        val country = currentDeliveryAddress?.data?.country

        // The token is read after logout(); a Failure returns early with nothing cleared.
        when (val result = firebaseTokenProvider.getAccessToken()) {
            is Result.Failure -> {
                return
            }
            is Result.Success -> {
                val signedInResult = repository.signIn(
                    accessToken = result.data,
                    country = country
                )

                when (signedInResult) {
                    is Result.Failure -> Unit
                    is Result.Success -> {
                        val mainMenuFileKey = signedInResult.data
                        // This runs only when signIn succeeded, so a failed sign-in keeps the old
                        // cart and session.
                        clearCartUseCase.clear()
                        // The push token is kept apart from the session: clearSession leaves it.
                        sessionCache.clearSession()
                        sessionCache.setFirebaseToken(result.data)
                    }
                }
            }
        }
    }
}
