/*
 * Reports a notifications-settings click to the result listener, tagging it with the profile's
 * current push and email consents, which are fetched on each call.
 */
package app.analytics.settings

import app.analytics5.ResultListener
import app.menu.Event
import result.Result

class LogAnalyticsSettingsUseCase(
    val analytics: ResultListener,
    private val getProfileUseCase: app.profile3.GetProfileUseCase
) {

    suspend fun clickNotificationsSettings() {
        val profileResult = getProfileUseCase.fetchProfile()
        // Any result other than Result.Success leaves consents null, so both flags fall to 0.
        val consents = (profileResult as? Result.Success)?.data
        val emailConsent = if (consents?.isEmailConsented == true) 1 else 0
        val pushConsent = if (consents?.isPushConsented == true) 1 else 0

        val event = Event(
            "click_notifications_settings",
            mapOf("push" to pushConsent.toString(), "email" to emailConsent.toString())
        )
        analytics.onResult(event)
    }
}
