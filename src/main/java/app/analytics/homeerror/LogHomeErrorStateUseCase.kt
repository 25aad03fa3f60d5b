/*
 * Reports three home-screen error states by building an Event with a fixed name and handing it to
 * the injected listener's onResult. Only the empty-screen case does extra work. It first asks the
 * delivery-address use case for an optional address, then attaches that address's coordinates as
 * string parameters.
 */
package app.analytics.homeerror

import address2.GetDeliveryAddressUseCase
import app.analytics5.ResultListener
import kotlinx.coroutines.coroutineScope
import app.menu.Event

class LogHomeErrorStateUseCase(
  val analytics: ResultListener,
  val getDeliveryAddressUseCase: GetDeliveryAddressUseCase
) {

    // Coordinates fall back to 0.0 when no delivery address is known.
    suspend fun logErrorStateEmptyHomeScreen() {
      coroutineScope {
        val deliveryAddress = getDeliveryAddressUseCase.invokeOptional()
        // Coordinates are turned into strings with Double.toString, so a missing address sends
        // "0.0" under both keys.
        val longitude = deliveryAddress?.longitude ?: 0.0
        val latitude = deliveryAddress?.latitude ?: 0.0
        analytics.onResult(
          Event(
            name = "view_error_empty_main_screen",
            params = mapOf(
              "latitude_geo" to latitude.toString(),
              "longitude_geo" to longitude.toString()
            )
          )
        )
      }
    }

    suspend fun logErrorStateInternetConnection() {
      coroutineScope {
        // The other two states carry no parameters, only the event name.
        analytics.onResult(Event(name = "view_error_internet_connection_main_screen", params = emptyMap()))
      }
    }

    suspend fun logUnknownErrorState() {
      coroutineScope {
        analytics.onResult(Event(name = "view_error_another_reason_main_screen", params = emptyMap()))
      }
    }
}
