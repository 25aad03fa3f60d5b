/*
 * Saves an edited address and makes it the delivery address only when it replaces a cached home or
 * work delivery address of the same type. The repository write always happens first.
 */
package address2

import ua.obdavo.domain.models.Address

class SaveUpdatedAddressBlock(
  private val saveUpdatedAddressUseCase: SaveUpdatedAddressUseCase,
  private val updatedAddress: Address
) {

  suspend operator fun invoke() {
    saveUpdatedAddressUseCase.addressesRepository.addAddress(updatedAddress)
    // Without a cached delivery address id, the update is saved but never becomes the delivery address.
    val orderId = saveUpdatedAddressUseCase.orderCache.getDeliveryAddressId() ?: return
    val oldAddress = saveUpdatedAddressUseCase.addressesRepository.getAddress(orderId)
    val oldAddressType = oldAddress?.type
    if (oldAddress != null && (oldAddressType == Address.Type.WORK || oldAddressType == Address.Type.HOME)) {
      // Example: the cached delivery address is HOME and the edit is HOME, so it becomes delivery;
      // a WORK edit is only saved.
      if (updatedAddress.type == oldAddressType) {
        saveUpdatedAddressUseCase.setDeliveryAddressUseCase.setDeliveryAddress(updatedAddress)
      }
    }
  }
}
