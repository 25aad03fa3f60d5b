/*
 * Backs a payment-option picker: it works out which payment types to show, loads the options,
 * tracks which one is selected, and starts adding or deleting cards. handleParams should run
 * first, because it sets strategy and summaryState, which loadPaymentOptions reads. Screen state
 * goes out through uiState (Idle, Loaded or Failed), and one-off actions go out on eventFlow
 * through emitEvent. The selection is kept both in selectedId and in the Loaded state, and
 * onConfirmSelection resolves it through paymentOptionsById. onCleared cancels any pending
 * add-card job and resets the shared options cache.
 */
package app.payment.option

import analytics.events2.DeliveryAnalytics
import app.ui2.BaseViewModel
import app.ui2.Content
import cache.PaymentOptionsCache
import cardanalytics.LogAnalyticsCardsUseCase
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.cart.usecase.CartUseCase
import app.payment.PaymentOption
import app.payment.option3.PaymentOptionUI
import app.model.subscription.GetDefaultPaymentUseCase
import app.model.subscription.GetPaymentOptionsUseCase
import app.model.subscription.RemoveCreditCardUseCase
import result.Result
import stripe.StripePublishableKeyProvider
import app.subscription.usecase.GetUserSubscriptionUseCase
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionEvent
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy
import ua.obdavo.domain.models.CardVerificationCreate
import ua.obdavo.domain.models.PaymentProvider
import app.launch.GetCardVerificationUseCase

class PaymentOptionViewModel(
        private val getPaymentOptionsUseCase: GetPaymentOptionsUseCase,
        private val removeCreditCardUseCase: RemoveCreditCardUseCase,
        private val getCardVerificationUseCase: GetCardVerificationUseCase,
        private val getDefaultPaymentUseCase: GetDefaultPaymentUseCase,
        private val paymentOptionsCache: PaymentOptionsCache,
        private val getPendingOrderUseCase: CartUseCase,
        private val logAnalyticsClickAddNewCardUseCase: DeliveryAnalytics,
        private val stripePublishableKey: StripePublishableKeyProvider,
        val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
        val logAnalyticsCardsUseCase: LogAnalyticsCardsUseCase,
    ) : BaseViewModel() {
    
        /**
         * Starts as Idle, and stays Idle until the first load. The edit-mode, card-click and
         * delete updates only change it while it is Loaded.
         */
        val uiState = MutableStateFlow<PaymentOptionState>(PaymentOptionState.Idle)
        /**
         * Has no replay, so an event emitted while nothing collects is lost.
         */
        val eventFlow = MutableSharedFlow<PaymentOptionEvent>()
    
        /**
         * Replaced in handleParams; until then, loadPaymentOptions sees a selected-types strategy
         * with no types.
         */
        var strategy: PaymentOptionStrategy = PaymentOptionStrategy.SelectedTypesStrategy(null)
        /**
         * Written by loadPaymentOptions and onCardClick, and read when confirming or reloading
         * after a card is added.
         */
        var selectedId: Long? = null
        /**
         * True only during the reload in onCardAdded, where it makes loadPaymentOptions select the
         * newest card.
         */
        var forceRefresh: Boolean = false
        /**
         * Passed as the refresh argument when onCardAdded reloads.
         */
        var refresh: Boolean = false
        /**
         * Set from the verification's id before the gateway event is built; the Stripe event
         * carries it.
         */
        private var pendingVerificationId: String? = null
        /**
         * Kept so that a new add-card tap cancels the previous unfinished one.
         */
        private var addCardJob: Job? = null
        
        /**
         * Holds the types, order total and amount from handleParams. An empty types list makes
         * loadPaymentOptions fall back to the strategy's desired payments.
         */
        private var summaryState: CashPaymentState = CashPaymentState(emptyList())
        /**
         * Rebuilt on each successful load. If ids repeat, toMap keeps the last option for that id.
         */
        var paymentOptionsById: Map<Long, PaymentOption> = emptyMap()
    
        override fun onCleared() {
            super.onCleared()
            addCardJob?.cancel()
            paymentOptionsCache.reset()
        }

        fun handleParams(
            paymentTypes: Array<String>?,
            paymentStrategy: PaymentOptionStrategy?,
            selectedId: Long?,
            amount: CurrencyAmount?,
            refresh: Boolean,
        ) {
            var currentSelectedId = selectedId
            launchBlock {
                // Explicit types win over the cached ones. Enum valueOf throws for any name that
                // is not a PaymentType.
                val types = (paymentTypes ?: paymentOptionsCache.paymentMethods)
                    ?.map { PaymentOption.PaymentType.valueOf(it) }
                // An explicit strategy wins; otherwise the types become the allowed set, or null
                // when there are none.
                strategy = paymentStrategy ?: PaymentOptionStrategy.SelectedTypesStrategy(types?.toSet())
                if (types != null) {
                    // An id of 0 means no option was chosen yet, so the default one is used
                    if (currentSelectedId == 0L) {
                        currentSelectedId = getDefaultPaymentUseCase(types).id
                    }
                    // The pending order's total feeds the cash-payment summary along with the
                    // requested amount.
                    val pendingOrder = getPendingOrderUseCase()
                    summaryState = CashPaymentState(types, pendingOrder.total, amount)
                }
                // When no types were found, the id, including 0, goes to the load unchanged.
                loadPaymentOptions(currentSelectedId, refresh)
            }
        }

        fun onCardAdded() {
            launchBlock {
                // The flag is set only around this reload, so later loads keep the stored
                // selection.
                forceRefresh = true
                loadPaymentOptions(selectedId, refresh)
                forceRefresh = false
            }
        }

        fun emitEvent(event: PaymentOptionEvent) {
            launchBlock { eventFlow.emit(event) }
        }
    
        /**
         * Example: summaryState types [CASH] under a selected-types strategy give desired {CASH,
         * CARD}; with empty summary types, the strategy's desired payments are used instead.
         */
        suspend fun loadPaymentOptions(selectedId: Long?, refresh: Boolean) {
            val desiredTypes = (if (summaryState.types.isEmpty()) strategy.getDesiredPayments() else summaryState.types)
                .toMutableSet()
            if (strategy is PaymentOptionStrategy.SelectedTypesStrategy) {
                // Under the selected-types strategy, CARD and CASH are always requested, whatever
                // else was asked for.
                desiredTypes.addAll(listOf(PaymentOption.PaymentType.CARD, PaymentOption.PaymentType.CASH))
            }
            val types = getPaymentOptionsUseCase(desiredTypes, refresh)
            when (types) {
                is Result.Success -> {
                    paymentOptionsById = types.data.map { it.id to it }.toMap()
                    // Right after a card was added, the last card in the list gets selected
                    this.selectedId = when {
                        forceRefresh -> types.data.last {
                            it.type == PaymentOption.PaymentType.CARD }.id
                        else -> selectedId
                    }
                    // The emitted state carries the list, the resolved selection and the strategy
                    // for the screen to render.
                    uiState.value = PaymentOptionState.Loaded(types.data, this.selectedId, strategy)
                }
                is Result.Failure -> {
                    // On failure, the earlier selectedId and map are kept; only the screen state
                    // switches to a generic error.
                    uiState.value = PaymentOptionState.Failed(
                        Content.Formatted(R.string.exception_general)
                    )
                }
            }
        }
    
        fun onAddNewCardClick(id: Long?) {
            addCardJob?.cancel()
            addCardJob = launchBlock {
                // The 300 ms wait, together with cancelling the previous job, means a burst of
                // taps yields only the last request.
                delay(300)
                val creation: CardVerificationCreate = getCardVerificationUseCase()
                pendingVerificationId = creation.verification.id.toString()
                val event = when (creation.paymentGateway) {
                    // With no gateway, the screen gets the whole verification to handle itself; id
                    // passes through unchanged.
                    PaymentProvider.NONE -> PaymentOptionEvent.CardVerificationRequested(
                        creation,
                        id
                    )
                    // For Stripe, the event bundles the publishable key, the client secret from
                    // the gateway params, and the stored verification id.
                    PaymentProvider.STRIPE -> pendingVerificationId?.let { verificationId ->
                        PaymentOptionEvent.PaymentStripe(
                            stripePublishableKey.get(),
                            creation.paymentGatewayParams.clientSecret.orEmpty(),
                            verificationId,
                            id,
                        )
                    }
                }
                // Without a verification id no Stripe event is sent
                if (event != null) {
                    emitEvent(event)
                }
    
                // The add-card analytics fire only under the selected-types strategy, and only
                // after the event was emitted.
                if (strategy is PaymentOptionStrategy.SelectedTypesStrategy) {
                    logAnalyticsClickAddNewCardUseCase()
                }
            }
        }
    
        fun onConfirmSelection() {
            // The option must be in the loaded list and in paymentOptionsById. Example: if
            // selectedId is 5 and the list lacks 5, Dismissed is sent.
            val confirmed = (uiState.value as? PaymentOptionState.Loaded)?.paymentOptions
                ?.find { it.id == selectedId }
                ?.let {
                    paymentOptionsById[it.id]
                }
    
            if (confirmed == null) {
                this.emitEvent(PaymentOptionEvent.Dismissed)
            } else {
                this.emitEvent(PaymentOptionEvent.PaymentOptionSelected(confirmed))
            }
        }
    
        fun onCreditCardDeleteConfirmed(paymentOption: PaymentOptionUI) {
            // Analytics are logged before the removal runs, whatever its outcome.
            logAnalyticsCardsUseCase(true)
            // A Failure result is rethrown inside runCatching, so both failures and thrown errors
            // reach onCreditCardDeleteFailed.
            scope.launch {
                runCatching {
                    when (val error = removeCreditCardUseCase(paymentOption.id)) {
                        is Result.Failure -> throw error.error
                        is Result.Success -> error.data
                    }
                }.onSuccess { card ->
                    val deletedId = card.id
                    // The deleted id comes from the removal's result. If the screen is not Loaded,
                    // the list is left as it is, and selectedId is never cleared.
                    val s = uiState.value as? PaymentOptionState.Loaded
                    if (s != null) {
                        uiState.value = s.copy(
                            paymentOptions = s.paymentOptions.filter {
                                it.id != deletedId
                            },
                        )
                    }
                }.onFailure { error ->
                    onCreditCardDeleteFailed(paymentOption, error)
                }
            }
        }

        /** Switches the list between choosing and removing cards. */
        fun onEditModeRequested() {
            val s = uiState.value as? PaymentOptionState.Loaded ?: return
            uiState.value = s.copy(isEditMode = !s.isEditMode)
        }

        /** Marks the clicked option as the selected one; the selection is handed back on confirm. */
        fun onCardClick(paymentOption: PaymentOptionUI) {
            // selectedId changes even when the screen is not Loaded; only the visible highlight
            // needs the Loaded state.
            selectedId = paymentOption.id
            val s = uiState.value as? PaymentOptionState.Loaded ?: return
            uiState.value = s.copy(selectedOptionId = paymentOption.id)
        }

        /** Asks to confirm the removal of the card (the event says whether it pays the subscription). */
        fun onDeleteCardClick(paymentOption: PaymentOptionUI) {
            // The check and the event are delegated to a helper that is given this view model.
            launchBlock { OnTryDeletePaymentOptionCoroutine(this@PaymentOptionViewModel, paymentOption).onTryDeletePaymentOption() }
        }

        /** Back leaves the screen with the current selection, as the toolbar's up does. */
        fun onBackPressed() {
            onConfirmSelection()
        }

        private fun onCreditCardDeleteFailed(paymentOption: PaymentOptionUI, error: Throwable) {
            // The failure event carries the option and the error, so the screen can tell which
            // card could not be removed.
            launchBlock { eventFlow.emit(PaymentOptionEvent.PaymentOptionFailed(paymentOption, error)) }
        }
    
}
