/*
 * Re-registers the device by fetching an access token and signing in with it plus the optional
 * delivery country, reducing the outcome to a Result<Unit>. A failure from either step is passed
 * on with its throwable.
 */
package app.profile3

import address2.GetDeliveryAddressUseCase
import app.api.AuthApi
import app.api.UserApi
import result.Result

class RefreshDeviceRegistrationUseCase(
    private val profileRepository: UserApi,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val firebaseTokenProvider: AuthApi
) {

    suspend operator fun invoke(): Result<Unit> {
        return when (val tokenResult = firebaseTokenProvider.getAccessToken()) {
            is Result.Failure -> Result.Failure(tokenResult.throwable)

            is Result.Success -> {
                // The country is looked up only after a token is obtained; a missing address sends
                // a null country.
                val country = getDeliveryAddressUseCase.invokeOptional()?.country

                when (val refreshResult = profileRepository.signIn(
                    accessToken = tokenResult.data,
                    country = country,
                )) {
                    is Result.Success -> Result.Success(Unit)
                    is Result.Failure -> Result.Failure(refreshResult.throwable)
                }
            }
        }
    }
}
