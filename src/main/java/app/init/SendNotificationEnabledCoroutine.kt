/*
 * Reads whether notifications are enabled for the application and passes that boolean to the
 * permission analytics logger.
 */
package app.init

import androidx.core.app.NotificationManagerCompat

class SendNotificationEnabledCoroutine(
    private val helper: AppInitHelper,
) {

    suspend operator fun invoke() {
        val enabled = NotificationManagerCompat.from(helper.application).areNotificationsEnabled()
        helper.logPermission.logNotificationPermission(enabled)
    }
}
