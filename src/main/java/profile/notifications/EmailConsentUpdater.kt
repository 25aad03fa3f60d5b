/*
 * Sends the email consent choice after fetching the profile with false passed to fetchProfile. It
 * sends only when the profile has a confirmed or pending email. A profile without one sets
 * dataState to Ready without sending. A failed fetch sets an Error state.
 */
package profile.notifications

import result.Result
import app.menu.User

class EmailConsentUpdater(
    private val viewModel: NotificationSettingsViewModel,
    private val consented: Boolean,
) {
    suspend fun updateEmailConsented() {
        val profileResult = viewModel.getProfileUseCase.fetchProfile(false)
        if (profileResult is Result.Success<User>) {
            val userStatus: User = profileResult.data

            // The consent is only sent when the user has a confirmed or pending email.
            if (!userStatus.email.isNullOrBlank() ||
                !userStatus.unconfirmedEmail.isNullOrBlank()
            ) {
                val updateResult = viewModel.updateConsent.execute(isEmailConsented = consented)

                viewModel.handleUpdateResult(updateResult)
            } else {
                viewModel.dataState.value = SyncState.Ready
            }
        }
        if (profileResult is Result.Failure) {
            viewModel.state.value = NotificationSettingsState.Error(profileResult.throwable)
        }
    }
}
