package app.analytics.homeerror

import app.state.LocationState
import app.ui.tips.DeliveryOptionsState

class DeliveryStateContinuation(
    private val deps: DeliveryStateSources,
    private val selection: LocationState,
) {

    /**
     * No saved address gives Empty. Without a location fix it gives PermissionsNotGranted.
     * Otherwise the saved address is compared with the addresses found near the user.
     */
    suspend operator fun invoke(): DeliveryOptionsState {
        val time = deps.getDeliveryTimeUseCase.invoke()
        val address = deps.getDeliveryAddressUseCase.invokeOptional()

        return if (address != null) {
            when (selection) {
                is LocationState.Idle,
                LocationState.Unavailable -> DeliveryOptionsState.PermissionsNotGranted(
                    currentAddress = address,
                    deliveryTime = time,
                )
                is LocationState.Location -> {
                    // Searches only within 500 metres of the device location.
                    val addresses = deps.addressRepository.findNearby(
                        lat = selection.latitude,
                        lng = selection.longitude,
                        radiusMeters = 500f,
                    )
                    // The check uses the address type's equality. A saved address outside the
                    // radius gives UserLocationTooFar with the nearby list.
                    if (address in addresses) {
                        DeliveryOptionsState.Correct(address, time)
                    } else {
                        DeliveryOptionsState.UserLocationTooFar(
                            address, addresses.toList(), time,
                        )
                    }
                }
            }
        } else {
            DeliveryOptionsState.Empty
        }
    }
}
