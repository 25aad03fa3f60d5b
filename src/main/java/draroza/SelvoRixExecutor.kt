/*
 * Turns order-list intents into messages and labels. LoadOrders streams page snapshots from one
 * lazy Pager as UpdateOrders. Paging failures come back as Event.HandleError and become Msg.Error.
 * OnOrderClick waits for an FAQ section through a callback, then logs the click and navigates.
 */
package draroza

import app.order.usecase.OrderListUseCase
import app.analytics.support.OrderSupportClickUseCase
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import result.Result
import app.faq.FaqSectionsLoader
import app.faq.SectionCallback
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import app.mvi.IntentViewModel
import ru.OrdersPagingSource
import app.api.OrderApi
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.profile.support.FAQSection

class SelvoRixExecutor(
    private val getFAQSectionsUseCase: FaqSectionsLoader,
    private val getActiveOrdersUseCase: OrderListUseCase,
    private val ordersRepository: OrderApi,
    private val logAnalyticsClickSupportOrderUseCase: OrderSupportClickUseCase,
) : IntentViewModel<Intent, Event, State, Msg, Label>() {

    /**
     * A handled error becomes Msg.Error, which the reducer turns into State.Error.
     */
    override suspend fun executeAction(event: Event, getState: () -> State) {
        when (event) {
            is Event.HandleError -> dispatch(Msg.Error(event.error))
        }
    }

    override suspend fun executeIntent(intent: Intent, getState: () -> State) {
        handleIntent(intent)
    }

    private suspend fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.LoadOrders -> {
                // Every LoadOrders reuses the one lazy flow but launches another collector.
                val ordersFlow = pagingFlow
                val flows = ordersFlow.cachedIn(intent.lifecycleOwner.lifecycleScope)
                // Collection pauses whenever the owner is not resumed.
                intent.lifecycleOwner.lifecycleScope.launchWhenResumed {
                    flows.collect() { entity ->
                        dispatch(Msg.UpdateOrders(entity))
                    }
                }
            }
            is Intent.OnOrderClick -> {
                // Suspends until the callback or the null-provider branch resumes the
                // continuation.
                val result = suspendCancellableCoroutine<Result<FAQSection?>> { continuation ->
                    val provider = getFAQSectionsUseCase.provider
                    // No provider yields Success(null), so the click does nothing.
                    if (provider == null) continuation.resume(Result.Success(null))
                    // Zendesk Help Center section id
                    provider?.getSection(
                        4410896035602L,
                        SectionCallback(continuation),
                    )
                }
                (result as? Result.Success)?.value?.let {
                    // Only a Success with a non-null section gets here; failures are dropped
                    // silently.
                    onOrderClicked(intent.order, it)
                }
            }
        }
    }

    /**
     * Analytics is logged before the navigation label is published.
     */
    private suspend fun onOrderClicked(order: Order, section: FAQSection) {
        logAnalyticsClickSupportOrderUseCase.logOrderSupportClick(order, false)
        publish(Label.NavigateToOrdersFAQ(section, order))
    }

    /**
     * Built once per executor: the first load asks for 5 orders from key 1, and later pages ask
     * for 5 each. Each invalidation gets a fresh OrdersPagingSource.
     */
    private val pagingFlow by lazy {
        Pager(
            config = PagingConfig(
                pageSize = 5,
                enablePlaceholders = false,
                initialLoadSize = 5,
                ),
            initialKey = 1,
            pagingSourceFactory = {
                OrdersPagingSource(
                    getActiveOrdersUseCase,
                    ordersRepository
                ) { e ->
                    run { forward(Event.HandleError(e)) }
                }
            }
        ).flow
    }
}
