/*
 * Builds the shared parameters for the address-confirmation alert events and starts the confirm or
 * change event through AddressConfirmSelectionLogging, which reads those parameters back through
 * this owner.
 */
package analytics.mainscreen

import address2.GetDeliveryAddressUseCase
import app.analytics5.ResultListener
import app.launch.GetLocationStateUseCase
import app.launch.LocationStateContinuation
import app.state.LocationState

class AddressConfirmAlertAnalytics(
    val analytics: ResultListener,
    val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    val getLocationStateUseCase: GetLocationStateUseCase,
) {
    suspend fun buildMapOfParams(): MutableMap<String, String> {
        // With no saved delivery address the map comes back empty, and the alert loggers then send
        // nothing.
        val address = getDeliveryAddressUseCase.invokeOptional() ?: return mutableMapOf()
        val locationState = LocationStateContinuation(getLocationStateUseCase)()
        // When the location state is not a Location, both geo coordinates are sent as empty
        // strings while the saved ones are still filled.
        val latitude = if (locationState is LocationState.Location) locationState.latitude.toString() else ""
        val longitude = if (locationState is LocationState.Location) locationState.longitude.toString() else ""
        return mutableMapOf<String, String>(
            "latitude_geo" to latitude,
            "longitude_geo" to longitude,
            "latitude_saved" to address.latitude.toString(),
            "longitude_saved" to address.longitude.toString(),
        )
    }

    suspend fun logConfirm(addressAfter: Boolean) = AddressConfirmSelectionLogging(this, addressAfter)()
}
