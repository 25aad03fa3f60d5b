/*
 * Holds the address, time and repository dependencies. Each deliveryState call builds a fresh
 * DeliveryStateContinuation for the given selection, so address and time are read again on every
 * call.
 */
package app.analytics.homeerror

import address2.GetDeliveryAddressUseCase
import app.state.LocationState
import app.ui.tips.DeliveryOptionsState
import repository.AddressRepository
import delivery.GetDeliveryTimeUseCase

class DeliveryStateSources(
    val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    val getDeliveryTimeUseCase: GetDeliveryTimeUseCase,
    val addressRepository: AddressRepository,
) {
    suspend fun deliveryState(selection: LocationState): DeliveryOptionsState =
        DeliveryStateContinuation(this, selection)()
}
