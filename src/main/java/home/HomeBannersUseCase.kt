package home

import app.analytics5.ResultListener

/**
 * Which of the home screen's banners may be shown, the checks behind its notice bar (e-mail
 * confirmation, raised delivery price), and the listener their actions are reported to. Every
 * banner starts hidden.
 */
class HomeBannersUseCase(
    val emailConfirmation: EmailConfirmationBannerRequiredUseCase,
    val dynamicPrice: DynamicPriceBannerUseCase,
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
