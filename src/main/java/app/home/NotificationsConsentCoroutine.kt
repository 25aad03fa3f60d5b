/*
 * Fetches notification consent. A failure is emitted as a delivery error, a success with no
 * push-consent answer emits Dismissed, and any other success emits nothing.
 */
package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenViewModel
import result.Result
import state.DeliveryState

suspend fun HomeScreenViewModel.getNotificationsConsented() {
    when (val result = notificationsConsentUseCase.invoke()) {
        is Result.Failure -> deliveryState.emit(DeliveryState.Error(result.throwable))
        is Result.Success -> if (result.value.isPushConsented == null) {
            screenEvents.emit(HomeScreenViewModel.ScreenEvent.Dismissed)
        }
    }
}
