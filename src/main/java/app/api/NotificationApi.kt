/*
 * Fetches notifications through one suspending call that yields a StartupInfo inside a Result.
 */
package app.api

import app.startup.StartupInfo
import result.Result

interface NotificationApi {
    suspend fun getNotifications(): Result<StartupInfo>
}
