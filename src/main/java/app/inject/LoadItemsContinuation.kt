/*
 * Builds the support screen's item list and dispatches it as an UpdateItems result. With a
 * logged-in session it starts three loads in the given scope, awaits them and puts the latest
 * order ahead of the FAQ sections. Without one it loads only the FAQ sections. Any exception,
 * including one from getOrThrow, is caught, logged and dispatched as an Error result.
 */
package app.inject

import app.support.SupportItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Loads the support screen items: the latest order (logged-in users only) followed by the FAQ sections.
 */
suspend fun SupportExecutor.loadItems(scope: CoroutineScope) {
    runCatching {
        if (sessionCache.isLoggedIn) {
            // All three async calls start before any await, so the loads run concurrently.
            val lastActiveOrderDeferred = scope.async {
                getActiveOrdersUseCase.loadOrders(1, 1)
            }
            val lastCompletedOrderDeferred = scope.async {
                ordersRepository.getOrdersPage(1, 1)
            }
            val faqSectionsDeferred = scope.async {
                getFAQSectionsUseCase.loadSections()
            }

            val lastActiveOrder = lastActiveOrderDeferred.await().getOrThrow().data.firstOrNull()
            val lastCompletedOrder = lastCompletedOrderDeferred.await().getOrThrow().data.firstOrNull()
            // An active order wins; the first entry of the orders page is used only when there is
            // no active order.
            val latestOrder = lastActiveOrder ?: lastCompletedOrder
            val faqSections = faqSectionsDeferred.await().getOrThrow()

            val orderInfoItem = latestOrder?.let { order -> SupportItem.LatestOrderItem(order) }
            val faqSectionsInfoItem = SupportItem.FAQSectionItem(faqSections)
            // listOfNotNull drops a null order item, so the list is either the order then the FAQ
            // sections, or the FAQ sections alone.
            val supportItems = listOfNotNull(orderInfoItem, faqSectionsInfoItem)

            dispatch(SupportResult.UpdateItems(supportItems))
        } else {
            val faqSectionDeferred = scope.async { getFAQSectionsUseCase.loadSections() }

            val faqSections = faqSectionDeferred.await().getOrThrow()
            val supportItem = SupportItem.FAQSectionItem(faqSections)

            dispatch(SupportResult.UpdateItems(listOf(supportItem)))
        }
    }.onFailure { error ->
        Unit
            .also { Timber.e(error) }
            .also { dispatch(SupportResult.Error(error)) }
    }
}
