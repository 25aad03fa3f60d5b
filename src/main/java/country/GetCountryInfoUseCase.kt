package country

import address2.GetDeliveryAddressUseCase
import app.api.RegistrationApi
import country.info.CountryInfo
import result.Result

/**
 * The country's info for the delivery address's country, or for the country found by IP while no
 * address is chosen.
 */
class GetCountryInfoUseCase(
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val countryInfoRepository: RegistrationApi,
) {

    suspend operator fun invoke(forceRefresh: Boolean = false): Result<CountryInfo> {
        val country = getDeliveryAddressUseCase.invokeOptional()?.country
            ?: getDeliveryAddressUseCase.getCountryByGeoIpUseCase()
            ?: return Result.Failure(IllegalStateException("No country to load the info for"))
        return countryInfoRepository.loadCountryInfo(country, forceRefresh)
    }

    suspend operator fun invoke(forceRefresh: Boolean, country: String): Result<CountryInfo> =
        countryInfoRepository.loadCountryInfo(country, forceRefresh)
}
