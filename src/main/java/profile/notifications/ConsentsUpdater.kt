/*
 * Rebuilds the notification settings state. It fetches the profile to decide authorization, then
 * fetches consents and writes Data or Error into the view model's state.
 */
package profile.notifications

import result.Result
import app.menu.NotificationsConsent
import app.menu.User

class ConsentsUpdater(
    private val viewModel: NotificationSettingsViewModel,
) {
    suspend fun updateConsents() {
        val profileResult = viewModel.getProfileUseCase.fetchProfile()
        val profile = (profileResult as? Result.Success<User>)?.data
        // Authorized only with both an id and an access token. A failed profile fetch counts as
        // unauthorized, not as an error.
        val isAuth = profile?.id != null && profile.accessToken != null
        val notifState: NotificationSettingsState =
            when (val result = viewModel.getNotificationsConsent.invoke()) {
                is Result.Success<NotificationsConsent> -> {
                    // Null consent flags count as not consented.
                    NotificationSettingsState.Data(
                        isAuthorized = isAuth,
                        isPushConsented = result.data.isPushConsented ?: false,
                        isEmailConsented = result.data.isEmailConsented ?: false,
                    )
                }

                is Result.Failure -> {
                    NotificationSettingsState.Error(result.throwable)
                }
            }
        viewModel.state.value = notifState
    }
}
