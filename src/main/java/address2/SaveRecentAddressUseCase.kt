/*
 * Holds the address repository so blocks can reach it directly.
 */
package address2

import repository.AddressRepository

class SaveRecentAddressUseCase(
  val addressesRepository: AddressRepository
)
