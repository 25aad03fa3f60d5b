package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenViewModel
import result.Result

suspend fun HomeScreenViewModel.checkPopups() {
    val result = popupsUseCase.invoke()
    // Banners are only checked once the popups have loaded successfully
    if (result !is Result.Success) {
        return
    }
    // Emitted on every successful popup load, before checkBanners is launched.
    screenEvents.emit(HomeScreenViewModel.ScreenEvent.BannersLoaded(result.value + listOfNotNull(loyaltyMessage)))
    launchBlock { checkBanners() }
}
