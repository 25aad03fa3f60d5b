/*
 * View model for notification settings. It keeps the screen state in a StateFlow. A content
 * refresh resets that state to Loading and lets ConsentsUpdater load the profile and consents. A
 * push toggle calls the update use case and turns its Result into Success or Error. The use cases
 * are public so that ConsentsUpdater can reach them through the view model reference.
 */
package profile.notifications

import app.analytics.settings.LogAnalyticsSettingsUseCase
import app.domain.notificationsconsent.GetNotificationsConsentUseCase
import app.domain.notificationsconsent.UpdateNotificationsConsentUseCase
import app.profile3.GetProfileUseCase
import result.Result
import app.ui2.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class NotificationSettingsViewModel(
    val getNotificationsConsent: GetNotificationsConsentUseCase,
    val updateConsent: UpdateNotificationsConsentUseCase,
    val getProfileUseCase: GetProfileUseCase,
    val logAnalyticsSettingsUseCase: LogAnalyticsSettingsUseCase,
) : BaseViewModel() {

    val state: MutableStateFlow<NotificationSettingsState> =
        MutableStateFlow(NotificationSettingsState.Loading)

    val dataState = MutableStateFlow<SyncState>(SyncState.Idle)

    /**
     * Success replaces any Data state, so after an update the screen no longer holds the consent
     * flags until the next refresh.
     */
    fun handleUpdateResult(result: Result<Unit>) {
        when (result) {
            is Result.Success -> {
                state.value = NotificationSettingsState.Success
            }
            is Result.Failure -> {
                state.value = NotificationSettingsState.Error(result.throwable)
            }
        }
    }

    fun updatePushNotificationConsented(consented: Boolean) {
        // The update runs in launchBlock, and its result is applied only after the use case
        // returns.
        launchBlock {
            val result = updateConsent.execute(consented)
            handleUpdateResult(result)
        }
    }

    override fun logContentUpdate() {
        super.logContentUpdate()

        // Set before the coroutine starts, so observers see Loading first and the load result then
        // replaces it.
        state.value = NotificationSettingsState.Loading
        launchBlock {
            // The loaded profile and consents replace the Loading state.
            ConsentsUpdater(this@NotificationSettingsViewModel).updateConsents()
        }
    }
}
