/*
 * Makes an address the delivery address and refreshes country-dependent state when the country
 * changes. setDeliveryAddress runs on the IO dispatcher and calls loadCountryInfo first. It then
 * stores the id in the order cache and, for an address with an id, marks it used and sends it
 * through the address API.
 */
package address2

import analytics.events2.PromotionAnalytics
import app.api.AddressApi
import app.api.RegistrationApi
import app.launch.OpenedAppUseCase
import app.menu.Event
import app.subscription.api.SubscriptionApi
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.obdavo.domain.models.Address
import cache.OrderCache
import repository.AddressRepository

class SetDeliveryAddressUseCase(  private val orderCache: OrderCache,  private val addressesRepository: AddressRepository,  private val addressesTriggerRepository: AddressApi,  private val countryInfoRepository: RegistrationApi,  private val log: PromotionAnalytics,  private val openedAppUseCase: OpenedAppUseCase,  private val stripeConfiguration: SubscriptionApi,) {
  suspend fun setDeliveryAddress(address: Address) {
    withContext(Dispatchers.IO) {
      val countryIsoCode = address.country ?: ""
      // This must run before the cache update so the comparison uses the previous delivery
      // address's country.
      loadCountryInfo(countryIsoCode)
      val addressId = address.id
      orderCache.setDeliveryAddressId(addressId)
      // An address without an id still replaces the cached id but is neither marked used nor sent.
      if (addressId != null) {
        addressesRepository.onAddressUsed(addressId)
        addressesTriggerRepository.saveAddress(address)
      }
    }
  }

  private suspend fun loadCountryInfo(countryIsoCode: String) {
    // With no cached delivery address, -1 is used as the lookup key.
    val orderId = orderCache.getDeliveryAddressId() ?: -1L
    val oldState = addressesRepository.getAddress(orderId)
    // If the country matches the old delivery address's country, nothing is logged, the opened-app
    // call is skipped and no subscription is fetched.
    if (countryIsoCode == oldState?.country) {
      return
    }

    val supportedCountries = setOf("CY", "ES", "FI", "FR", "GR", "HU", "NL", "PT", "UA")

    // A code outside the set, such as DE or an empty code, is logged as unsupported.
    log.analytics.onResult(
      Event(
        name = "country_updated",
        params = mapOf("country" to when (countryIsoCode) {
          in supportedCountries -> countryIsoCode
          else -> "unsupported"
        }),
      ),
    )

    openedAppUseCase.invoke(countryIsoCode)

    val result = countryInfoRepository.loadCountryInfo(countryIsoCode, true)
    // If the load fails, the subscription fetch is skipped.
    if (result is Result.Success) {
      val countryInfo = result.value
      stripeConfiguration.fetchSubscription(countryInfo.stripe?.publishableKey.orEmpty())
    }
  }
}
