/*
 * Creates a recent-address entry in the repository from one fixed address, copying its country,
 * coordinates and both titles; the call runs on the caller's dispatcher.
 */
package address2

import ua.obdavo.domain.models.Address

class SaveRecentAddressBlock(
  private val saveRecentAddressUseCase: SaveRecentAddressUseCase,
  private val newAddress: Address
) {
  suspend operator fun invoke() = saveRecentAddressUseCase.addressesRepository.createEmptyRecentAddress(
    country = newAddress.country,
    locality = newAddress.postalCode,
    latitude = newAddress.latitude,
    longitude = newAddress.longitude,
    fullAddress = newAddress.title,
    shortAddress = newAddress.shortTitle
  )
}
