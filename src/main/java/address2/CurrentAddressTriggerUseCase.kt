/*
 * Reads the delivery address id from the order cache, loads that address, and passes it to the
 * API's saveAddress on the IO dispatcher. It returns quietly, without error, when either lookup
 * gives null.
 */
package address2

import app.api.AddressApi
import cache.OrderCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AddressRepository

class CurrentAddressTriggerUseCase(
    val addressRepository: AddressRepository,
    val orderCache: OrderCache,
    val addressesTriggerRepository: AddressApi
) {
    suspend operator fun invoke(): Unit = withContext(Dispatchers.IO) {
        val addressId = orderCache.getDeliveryAddressId() ?: return@withContext
        val address = addressRepository.getAddress(addressId) ?: return@withContext
        addressesTriggerRepository.saveAddress(address)
    }
}
