package banners

import address2.GetDeliveryAddressUseCase
import app.api.SearchApi
import app.subscription.model.Subscription
import result.Result

/**
 * Loads the banners for the country of the delivery address.
 */
class GetBannersUseCase(
    private val bannersRepository: SearchApi,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
) {
    /**
     * Without a delivery address or its country there are no banners to ask for.
     */
    suspend operator fun invoke(): Result<List<Subscription>> {
        val countryCode = getDeliveryAddressUseCase.invokeOptional()?.country
            ?: return Result.Success(emptyList())
        return bannersRepository.searchProducts(countryCode)
    }
}
