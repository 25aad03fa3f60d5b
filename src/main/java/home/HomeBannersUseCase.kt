package home

import app.analytics5.ResultListener

/**
 * Which of the home screen's banners may be shown, and the listener their actions are reported
 * to. Every banner starts hidden.
 */
class HomeBannersUseCase(
    val analytics: Analytics
) {
    val businessBanner = Banner()
    val emailBanner = Banner()
    val emptyBanner = Banner()

    class Banner {
        var isAllowedToDisplay: Boolean = false
    }

    class Analytics(
        val tracker: ResultListener
    )
}
