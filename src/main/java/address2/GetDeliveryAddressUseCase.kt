/*
 * Resolves the order's delivery address from the cache and the repository. A country value that
 * needs fixing is replaced by a GeoIP lookup, and the changed address is written back before it is
 * returned.
 */
package address2

import cache.OrderCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AddressRepository
import result.Result
import ua.obdavo.domain.models.Address

class GetDeliveryAddressUseCase(
    val orderCache: OrderCache,
    val addressRepository: AddressRepository,
    val getCountryByGeoIpUseCase: GetCountryByGeoIpUseCase
) {

    suspend operator fun invoke(): Result<Address> = try {
        // error throws IllegalStateException when no address is found, and the catch wraps that,
        // or any other thrown error, in Result.Failure.
        Result.Success(invokeOptional() ?: error("Required value was null."))
    } catch (e: Throwable) {
        Result.Failure(e)
    }

    suspend fun invokeOptional(): Address? = withContext(Dispatchers.IO) {
        val addressId = orderCache.getDeliveryAddressId() ?: return@withContext null
        val address = addressRepository.getAddress(addressId) ?: return@withContext null
        // A missing or longer than two-character country is resolved by GeoIP and stored
        val isCountryNullOrBlank = (address.country?.length ?: 0) > 2
                || address.country.orEmpty().isBlank()
        if (isCountryNullOrBlank) {
            val updatedAddress = address.copy(
                country = getCountryByGeoIpUseCase()
            )
            addressRepository.updateAddress(updatedAddress)
            updatedAddress
        } else {
            address
        }
    }
}
