/*
 * Holds the consent screen's state and records the user's choice. updateNotificationsConsent sets
 * Loading at once, then runs the use case inside launchBlock. Result.Success is mapped to Success,
 * and Result.Failure to Error carrying its throwable. The flow starts in Loading, so collectors
 * see that value before any call.
 */
package app.ui.fondy

import app.ui2.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import result.Result
import app.domain.notificationsconsent.UpdateNotificationsConsentUseCase

internal class PushNotificationsConsentViewModel(
    private val updateConsent: UpdateNotificationsConsentUseCase
) : BaseViewModel() {
    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)

    fun updateNotificationsConsent(granted: Boolean) {
        uiState.value = UiState.Loading
        launchBlock {
            val result = updateConsent.execute(
                isPushConsented = granted
            )
            uiState.value = when (result) {
                is Result.Success -> UiState.Success
                is Result.Failure -> UiState.Error(
                    throwable = result.throwable
                )
            }
        }
    }

    sealed class UiState {
        object Loading : UiState()
        object Success : UiState()
        data class Error(val throwable: Throwable) : UiState()
    }
}
