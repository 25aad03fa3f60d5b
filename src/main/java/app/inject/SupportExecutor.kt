/*
 * Turns support-screen intents into loading work and navigation labels. A refresh intent loads the
 * screen's items inside a coroutine scope, while back, order and FAQ-section clicks each log an
 * analytics event first and then publish a navigation label. Only the order click reads the
 * current state, through the getState lambda, to find the FAQ section it opens.
 */
package app.inject

import app.analytics.support.OrderSupportClickUseCase
import app.analytics.support.OtherOrdersClickUseCase
import app.analytics.support.OtherProblemsClickUseCase
import app.api.OrderApi
import app.faq.FaqSectionsLoader
import app.mvi.IntentViewModel
import app.order.usecase.OrderListUseCase
import session.SessionCache
import app.support.SupportItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQSection

class SupportExecutor(
    val sessionCache: SessionCache,
    val getActiveOrdersUseCase: OrderListUseCase,
    val ordersRepository: OrderApi,
    val getFAQSectionsUseCase: FaqSectionsLoader,
    private val logAnalyticsClickSupportOrderUseCase: OrderSupportClickUseCase,
    private val logAnalyticsClickSupportOtherOrdersUseCase: OtherOrdersClickUseCase,
    private val logAnalyticsClickSupportOtherProblemsUseCase: OtherProblemsClickUseCase,
) : IntentViewModel<SupportIntent, Any, SupportState, SupportResult, SupportLabel>() {

    override suspend fun executeIntent(
        intent: SupportIntent,
        getState: () -> SupportState,
    ) {
        when (intent) {
            SupportIntent.OnRefreshClick -> {
                // coroutineScope makes executeIntent wait until loading finishes; loadItems sends
                // one UpdateItems result with the orders and FAQ sections, or an Error.
                coroutineScope {
                    loadItems(this)
                }
            }

            SupportIntent.OnBackClick -> {
                // The back intent is logged as a click on other orders before navigating back.
                onChooseAnotherOrderClicked()
            }

            is SupportIntent.OnOrderClick -> {
                onOrderClicked(intent.order, getState)
            }

            is SupportIntent.OnFAQSectionClick -> {
                onFAQSectionClicked(intent.faqSection)
            }
        }
    }

    suspend fun onChooseAnotherOrderClicked() {
        logAnalyticsClickSupportOtherOrdersUseCase()
        publish(SupportLabel.NavigateBack)
    }

    suspend fun onFAQSectionClicked(faqSection: FAQSection) {
        // The section name is what gets logged as the contact way for the other-problems click.
        val contactWay = faqSection.name
        logAnalyticsClickSupportOtherProblemsUseCase(contactWay)
        publish(SupportLabel.NavigateToFAQSection(faqSection))
    }

    suspend fun onOrderClicked(order: Order, getState: () -> SupportState) {
        // The click is logged with true before the lookup, so it is recorded even when no section
        // is found below.
        logAnalyticsClickSupportOrderUseCase.logOrderSupportClick(order, true)
        // The second item holds the FAQ sections; the section with this id is opened for the order
        val faqSectionOrderProblems = (getState() as? SupportState.Data)?.items
            ?.getOrNull(1)
            ?.let { it as? SupportItem.FAQSectionItem }
            ?.faqSections
            ?.find { it.id == 4410896035602L }
            ?: return
        // The found section is published together with the clicked order.
        publish(SupportLabel.NavigateToFAQSection(faqSectionOrderProblems, order))
    }
}
