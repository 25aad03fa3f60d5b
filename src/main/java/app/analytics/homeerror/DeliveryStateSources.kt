package app.analytics.homeerror

import address2.GetDeliveryAddressUseCase
import addresses.AddressRepository
import delivery.GetDeliveryTimeUseCase

/**
 * Bundles the sources DeliveryStateContinuation reads, so they pass as one argument.
 */
class DeliveryStateSources(
    val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    val getDeliveryTimeUseCase: GetDeliveryTimeUseCase,
    val addressRepository: AddressRepository,
)
