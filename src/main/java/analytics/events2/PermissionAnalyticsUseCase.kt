/*
 * Logs the user's answers to the notification and location permission requests, sending each grant
 * as yes or no. Both methods switch to Dispatchers.Main for the listener call and suspend until it
 * returns.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PermissionAnalyticsUseCase(val analytics: ResultListener) {
    /**
     * Логує запит дозволу сповіщень.
     */
    suspend fun logNotificationPermission(
        accessGranted: Boolean,
    ) = withContext(Dispatchers.Main) {
        analytics.onResult(
            Event(
                name = "notification_permission",
                params = mapOf(
                    "access_granted" to if (accessGranted) "yes" else "no",
                )
            )
        )
    }

    /**
     * Logs the location permission answer, with the coordinates when a location was obtained.
     */
    suspend fun log(
        accessGranted: Boolean,
        languageCode: String,
        latitude: Double?,
        longitude: Double?,
    ) = withContext(Dispatchers.Main) {
        // language_code is always sent; the coordinates are sent only when they are present.
        analytics.onResult(
            Event(
                name = "location_permission",
                params = listOfNotNull(
                    "access_granted" to if (accessGranted) "yes" else "no",
                    "language_code" to languageCode,
                    latitude?.let { "latitude" to it.toString() },
                    longitude?.let { "longitude" to it.toString() },
                ).toMap()
            )
        )
    }
}
