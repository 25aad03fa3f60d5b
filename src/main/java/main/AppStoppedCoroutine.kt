/*
 * Runs when the app is stopped: logs a roll_up_app event, runs the order send use case, then
 * clears an order cache flag.
 */
package main

import analytics.events2.OrderAnalytics
import app.cart.usecase.SendWhenOrderNotEmptyUseCase
import app.menu.Event
import cache.OrderCache
import kotlinx.coroutines.CoroutineScope

internal suspend fun appStoppedCoroutine(
    scope: CoroutineScope,
    analytics: OrderAnalytics,
    sendWhenOrderNotEmptyUseCase: SendWhenOrderNotEmptyUseCase,
    orderCache: OrderCache,
) {
    analytics.eventLogger.onResult(Event("roll_up_app", emptyMap()))
    sendWhenOrderNotEmptyUseCase()
    // The flag key is the runtime class name of the passed scope.
    orderCache.setFlag(scope.javaClass.name, false)
}
