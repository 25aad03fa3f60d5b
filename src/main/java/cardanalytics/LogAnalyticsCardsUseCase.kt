package cardanalytics

import app.analytics5.ResultListener
import app.menu.Event

/**
 * Card deletion analytics: the confirm prompt being shown, and the answer given to it.
 */
class LogAnalyticsCardsUseCase(private val analytics: ResultListener) {

    operator fun invoke(deleteConfirmed: Boolean) = analytics.onResult(
        Event("click_delete_my_card", mapOf("confirmed" to if (deleteConfirmed) "yes" else "no"))
    )

    fun logViewDeleteCardConfirm() = analytics.onResult(Event("view_delete_my_card_popup", emptyMap()))
}
