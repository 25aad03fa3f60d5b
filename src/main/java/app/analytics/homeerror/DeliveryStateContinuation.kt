/*
 * Builds the delivery options state from the saved delivery address, the delivery time and the
 * current location selection. When there is no address, the result is Empty. When there is no
 * location fix, the result is PermissionsNotGranted. When there is a location, the saved address
 * is looked up among the nearby addresses to choose between Correct and UserLocationTooFar.
 */
package app.analytics.homeerror

import app.state.LocationState
import app.ui.tips.DeliveryOptionsState

class DeliveryStateContinuation(
    private val deps: DeliveryStateSources,
    private val selection: LocationState,
) {

    /**
     * The delivery time is fetched before the address is checked, so it is requested even when the
     * result turns out to be Empty.
     */
    suspend operator fun invoke(): DeliveryOptionsState {
        val time = deps.getDeliveryTimeUseCase.invoke()
        val address = deps.getDeliveryAddressUseCase.invokeOptional()

        return if (address != null) {
            when (selection) {
                is LocationState.Idle,
                LocationState.Unavailable -> DeliveryOptionsState.PermissionsNotGranted(
                    address = address,
                    deliveryTime = time,
                )
                is LocationState.Location -> {
                    // Only a Location selection triggers the repository lookup, using a radius of
                    // 500f around its coordinates.
                    val addresses = deps.addressRepository.getAddressesNearby(
                        currentLatitude = selection.latitude,
                        currentLongitude = selection.longitude,
                        distance = 500f,
                    )
                    // The check uses the address type's equality. A saved address outside the
                    // radius gives UserLocationTooFar with the nearest address found.
                    if (address in addresses) {
                        DeliveryOptionsState.Correct(address, time)
                    } else {
                        DeliveryOptionsState.UserLocationTooFar(
                            address, addresses.firstOrNull(), time,
                        )
                    }
                }
            }
        } else {
            // A missing address wins over any location selection.
            DeliveryOptionsState.Empty
        }
    }
}
