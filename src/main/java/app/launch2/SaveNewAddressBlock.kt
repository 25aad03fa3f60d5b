/*
 * Stores the address, selects it for delivery at ASAP time, then restarts the splash update.
 */
package app.launch2

internal suspend fun SplashViewModel.saveNewAddressBlock(address: ua.obdavo.domain.models.Address) {
    saveAddressUseCase.saveAddress(address)
    setDeliveryAddressUseCase.setDeliveryAddress(address)
    setDeliveryTimeUseCase.invoke(ua.obdavo.domain.models.DeliveryTime.Asap)
    update()
}
