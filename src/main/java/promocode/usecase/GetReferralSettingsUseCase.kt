/*
 * Returns referral settings only when the country's info enables both promocodes and referral
 * promocodes. The country comes from the argument or else the delivery address. Any missing
 * country, failed lookup or null info returns null instead of a Failure.
 */
package promocode.usecase

import address2.GetDeliveryAddressUseCase
import app.api.ProductApi
import country.GetCountryInfoUseCase
import result.Result
import promo.ReferralSettings

class GetReferralSettingsUseCase(
    val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    val promoRepository: ProductApi,
    val getCountryInfoUseCase: GetCountryInfoUseCase
) {

    suspend fun getReferralSettings(country: String? = null): Result<ReferralSettings>? {
        val countryCode = country
            ?: getDeliveryAddressUseCase().getOrNull()?.country
            ?: return null
        val countryInfoResult = getCountryInfoUseCase(false,countryCode)
        val countryInfo = when(countryInfoResult) {
            is Result.Failure -> return null
            is Result.Success -> countryInfoResult.value
        }?: return null
        if (!countryInfo.referralPromocodesEnabled || !countryInfo.promocodesEnabled) {
            return null
        }
        // Settings come from the product API's getProduct call.
        return promoRepository.getProduct(countryCode)
    }
}
