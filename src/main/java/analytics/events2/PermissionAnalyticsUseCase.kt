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
}
