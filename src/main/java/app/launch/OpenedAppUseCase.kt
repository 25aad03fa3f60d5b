/*
 * Signs the user in on app open by resolving a country code, then an access token, then passing
 * both to signIn and returning its result.
 */
package app.launch

import address2.GetDeliveryAddressUseCase
import app.api.AuthApi
import app.api.UserApi
import result.Result

class OpenedAppUseCase(
    private val profileRepository: UserApi,
    private val firebaseTokenProvider: AuthApi,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
) {
    suspend fun invoke(country: String?): Result<String> {

        // Without an explicit country, fall back to the delivery address's country
        val countryCode = country ?: getDeliveryAddressUseCase.invokeOptional()?.country

        // A token failure is returned unchanged, so signIn is never called without a token.
        val auth = when (val auth = firebaseTokenProvider.getAccessToken()) {
            is Result.Failure -> return auth
            is Result.Success -> auth
        }

        // countryCode can still be null when neither source supplies a country.
        return profileRepository.signIn(
            accessToken = auth.value,
            country = countryCode,
        )
    }
}
