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
    screenEvents.emit(HomeScreenViewModel.ScreenEvent.BannersLoaded(cf.o_2.e0(result.value, jb.a_2.n(deliveryAddress))))
    launchBlock { checkBanners() }
}
