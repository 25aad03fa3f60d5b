/*
 * Stores an address through the repository, moving the call onto the IO dispatcher so any
 * coroutine may call it.
 */
package address2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.obdavo.domain.models.Address
import repository.AddressRepository

class SaveAddressUseCase(
  private val addressesRepository: AddressRepository
) {

  suspend fun saveAddress(address: Address) = withContext(Dispatchers.IO) {
    addressesRepository.addAddress(address)
  }
}
