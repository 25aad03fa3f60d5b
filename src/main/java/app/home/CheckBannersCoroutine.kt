/*
 * Fetches banners and emits them to the banners flow on success; failures are silently dropped.
 */
package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenViewModel
import result.Result

suspend fun HomeScreenViewModel.checkBanners() {
    when (val result = bannersUseCase.invoke()) {
        is Result.Failure -> {
        }
        is Result.Success -> {
            banners.emit(result.value)
        }
    }
}
