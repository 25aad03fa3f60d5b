/*
 * Loads the subscription screen's data into a state flow and updates that state after a
 * resubscription. logContentUpdate reads the delivery address, then fetches the user's
 * subscription by the address country, then fetches the global subscription offer. From these it
 * builds a Loaded state for either an existing subscription or a start offer, each with a card and
 * the lowest rate. The helpers also set subscriptionId and cardId, which resubscribe later reads,
 * so resubscribe depends on an earlier successful load. One-off outcomes go through events, while
 * state holds what the screen shows.
 */
package ua.obdavo.app.ui.profile.subscription

import app.api.WalletApi
import app.analytics8.RentaLia
import cache.StartupDataCache as StartupCache
import app.launch.GetCardVerificationUseCase
import app.menu.Event
import app.model.subscription.GetCreditCardByIdUseCase
import app.model.subscription.GetCreditCardsUseCase
import app.profile.model.SupplierSummary
import app.profile.model.UserSubscription
import result.Result
import stripe.StripePublishableKeyProvider
import app.subscription.usecase.GetGlobalSubscriptionUseCase
import app.ui2.BaseViewModel
import address2.GetDeliveryAddressUseCase
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import subscription2.SubscriptionEvent
import subscription2.SubscriptionState
import subscription2.SubscriptionStatus as SubscriptionViewStatus
import app.profile.model.SubscriptionStatus
import ua.obdavo.domain.models.CreditCard

class SubscriptionsViewModel(
    val subscriptionRepository: WalletApi,
    private val getCreditCardsUseCase: GetCreditCardsUseCase,
    private val getCreditCardsByIdUseCase: GetCreditCardByIdUseCase,
    private val getGlobalSubscriptionUseCase: GetGlobalSubscriptionUseCase,
    private val addressUseCase: GetDeliveryAddressUseCase,
    val getCardVerificationUseCase: GetCardVerificationUseCase,
    val getStripePublishableKeyUseCase: StripePublishableKeyProvider,
    private val logSubscription: RentaLia,
    val startupCache: StartupCache,
) : BaseViewModel() {

    /**
     * Stays 0L until logContentUpdate has built a Loaded state.
     */
    var subscriptionId: Long = 0L
        private set
    /**
     * Both state helpers set this to the chosen card's id, or to 0L when no card is found.
     * resubscribe passes it as the count argument of getTransaction.
     */
    var cardId: Long = 0L
    /**
     * Copied into fromPromotion only when a Loaded state is built. Changing it after a load has no
     * effect until the next logContentUpdate.
     */
    var isRenewing: Boolean = false

    /**
     * Stays Loading until logContentUpdate produces Loaded or Failure.
     */
    val state = MutableStateFlow<SubscriptionState>(SubscriptionState.Loading)
    /**
     * Created without replay or buffer, so an event emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<SubscriptionEvent>()

    /**
     * Each call fetches everything again and overwrites state, so the same call also serves as a
     * refresh.
     */
    override fun logContentUpdate() {
        launchBlock {
            try {
                // A failed address lookup does not stop the load. The empty country code that
                // results is passed to both fetches below.
                val address = when (
                    val result = addressUseCase()
                ) {
                    is Result.Success -> result.value
                    else -> null
                }

                // A successful but null result means the user has no subscription, which selects
                // the start-offer branch below. A Failure aborts the whole load.
                val userSubscription = when (
                    val result = subscriptionRepository.getTransactionByCode(address?.country.orEmpty())
                ) {
                    is Result.Success -> result.value
                    is Result.Failure -> throw result.error
                }

                // The user's subscriptionId is null here when the user has no subscription.
                when (
                    val result = getGlobalSubscriptionUseCase(
                        id = userSubscription?.subscriptionId, filterCode = address?.country.orEmpty()
                    )
                ) {
                    is Result.Success -> {
                        val value = result.value
                        // When no global subscription is returned, state is left as it was: still
                        // Loading on the first load, or the previous Loaded.
                        if (value != null) {
                            if (userSubscription != null) {
                                // GRACE_PERIOD and every status except RETRY_PERIOD count as
                                // active. Tracking runs before the state is built, so it is logged
                                // even if the card lookup then throws.
                                logSubscription.trackSubscriptionScreen(
                                    isActive = userSubscription.status != SubscriptionStatus.RETRY_PERIOD
                                )
                                createActiveSubscriptionState(userSubscription, value)
                            } else {
                                // Here tracking follows the state build, so a card lookup failure
                                // skips the tracking call.
                                createStartSubscriptionState(value)
                                logSubscription.trackSubscriptionScreen(
                                    isActive = false
                                )
                            }
                        }
                    }

                    is Result.Failure -> throw result.error
                }
            } catch (error: Throwable) {
                // Any error thrown above, including errors from the card lookups inside the
                // create*State helpers, ends in Failure instead of partial Loaded.
                state.value = SubscriptionState.Error(error)
            }
        }
    }

    /**
     * Builds the Loaded state for a user who already has a subscription, combining the user's
     * dates and status with the offer's price and rates.
     */
    private suspend fun createActiveSubscriptionState(
        userSubscription: UserSubscription, globalSubscription: SupplierSummary
    ) {
        // Prefer the card bound to the subscription, otherwise the first saved card
        val card = userSubscription.creditCardId?.let { cardId ->
            getCreditCardsByIdUseCase(cardId = cardId)
        } ?: when (
            val result = getCreditCardsUseCase()
        ) {
            is Result.Success -> result.value.getOrNull(0)

            is Result.Failure -> throw result.error
        }
        // An empty card list gives a null card and a cardId of 0L.
        this.cardId = card?.id ?: 0L

        // The field takes userSubscription.subscriptionId, while Loaded.subscriptionId below takes
        // userSubscription.id. The two can differ.
        this.subscriptionId = userSubscription.subscriptionId
        state.value = SubscriptionState.Loaded(
            subscriptionId = userSubscription.id,
            status = when (userSubscription.status) {
                // RETRY_PERIOD and any other status map to NOT_SUBSCRIBED for display. The raw
                // status still goes into subscriptionStatus.
                SubscriptionStatus.ACTIVE -> SubscriptionViewStatus.ACTIVE
                SubscriptionStatus.GRACE_PERIOD -> SubscriptionViewStatus.GRACE_PERIOD
                else -> SubscriptionViewStatus.NOT_SUBSCRIBED
            },
            subscriptionPrice = globalSubscription.balance,
            minDeliveryPrice = CurrencyAmount.fromNumber(
                globalSubscription.rates.map {
                    // Throws NoSuchElementException when rates is empty, and logContentUpdate turns
                    // that into Failure. For rates 99 and 149, the start price is 99 in the
                    // balance currency.
                    it.rate
                }.min(), globalSubscription.balance.currency
            ),
            subscriptionCurrency = globalSubscription.balance.currency.code,
            subscriptionCard = card,
            nextPaymentDate = userSubscription.nextPaymentAt,
            expireDate = userSubscription.expiresAt,
            subscribedSucceed = false,
            fromPromotion = isRenewing,
            subscriptionStatus = userSubscription.status,
            globalSubscriptionStatus = globalSubscription.status
        )
    }

    /**
     * Builds the Loaded state for a user without a subscription. The card is the first entry from
     * getCreditCardsWithoutWFP, and there are no payment or expiry dates.
     */
    private suspend fun createStartSubscriptionState(
        globalSubscription: SupplierSummary
    ) {
        val card = when (
            val result = getCreditCardsUseCase.getCreditCardsWithoutWFP()
        ) {
            is Result.Success -> result.value.firstOrNull()
            is Result.Failure -> throw result.error
        }
        this.cardId = card?.id ?: 0L
        // Here both the field and Loaded.subscriptionId hold the offer's own id.
        this.subscriptionId = globalSubscription.id
        state.value = SubscriptionState.Loaded(
            subscriptionId = this.subscriptionId,
            status = SubscriptionViewStatus.NOT_SUBSCRIBED,
            subscriptionPrice = globalSubscription.balance,
            minDeliveryPrice = CurrencyAmount.fromNumber(
                globalSubscription.rates.map {
                    // As in the active-state helper, empty rates make min() throw, and
                    // logContentUpdate reports that as Error.
                    it.rate
                }.min(), globalSubscription.balance.currency
            ),
            subscriptionCurrency = globalSubscription.balance.currency.code,
            subscriptionCard = card,
            nextPaymentDate = null,
            expireDate = null,
            subscribedSucceed = false,
            fromPromotion = isRenewing,
            subscriptionStatus = SubscriptionStatus.NOT_AVAILABLE,
            globalSubscriptionStatus = globalSubscription.status
        )
    }

    /**
     * Applies a purchase result on top of the current Loaded state. It suspends because emitting
     * an event can suspend.
     */
    suspend fun dispatchSubscriptionPurchase(subscription: UserSubscription, feedback: PostPurchaseFeedback, card: CreditCard?) {
        // Precondition: state must already be Loaded. Otherwise the cast throws, and resubscribe
        // reports that as a SubscriptionError event.
        val loaded = state.value as SubscriptionState.Loaded
        // This is the user subscription's id, which is both logged and stored as
        // Loaded.subscriptionId.
        val subscriptionId = subscription.id
        logSubscription.analytics.onResult(
            Event(
                "view_success_screen_payment_subscription",
                mapOf("subscription_id" to subscriptionId.toString())
            )
        )
        // Only TOAST emits Reset. CONGRATS shows up only through subscribedSucceed, and NONE does
        // neither.
        if (feedback == PostPurchaseFeedback.TOAST) {
            events.emit(SubscriptionEvent.Reset)
        }
        // Fields not listed here, such as the prices, nextPaymentDate and fromPromotion, keep
        // their values from the last load.
        state.value = loaded.copy(
            subscriptionId = subscriptionId,
            status = when (subscription.status) {
                SubscriptionStatus.ACTIVE -> SubscriptionViewStatus.ACTIVE
                SubscriptionStatus.GRACE_PERIOD -> SubscriptionViewStatus.GRACE_PERIOD
                else -> SubscriptionViewStatus.NOT_SUBSCRIBED
            },
            subscriptionCard = card ?: loaded.subscriptionCard,
            expireDate = subscription.expiresAt,
            subscribedSucceed = feedback == PostPurchaseFeedback.CONGRATS,
            subscriptionStatus = subscription.status
        )
    }

    /**
     * Reads the given flow's current value. If it is not Loaded, requireNotNull throws
     * IllegalArgumentException.
     */
    fun requireData(state: StateFlow<SubscriptionState>): SubscriptionState.Loaded {
        return requireNotNull(
            value = state.value as? SubscriptionState.Loaded
        )
    }

    /**
     * Read-only view of state, so collectors cannot set values. Each access returns a new wrapper
     * over the same flow.
     */
    val stateFlow: StateFlow<SubscriptionState>
        get() = state.asStateFlow()

    /**
     * The card lookup runs before launchBlock, so calling this while state is not Loaded throws to
     * the caller. That error is not turned into an event.
     */
    fun resubscribe(card: CreditCard?, showToast: Boolean) {
        // Without an explicit card, the one currently shown is used
        val creditCard = card ?: requireData(stateFlow).subscriptionCard
        // With no card given and none shown, nothing happens and no event is emitted.
        if (creditCard != null) {
            launchBlock {
                try {
                    // The state is read again inside the coroutine, so a reload that finishes in
                    // between changes which subscriptionId is sent.
                    val transaction = when (
                        val result = subscriptionRepository.getTransaction(
                            from = requireData(stateFlow).subscriptionId,
                            count = cardId
                        )
                    ) {
                        // An empty answer counts as a failure and ends in the catch below.
                        is Result.Success -> requireNotNull(result.value)

                        is Result.Failure -> throw result.error
                    }
                    // Only TOAST or NONE is passed here, so subscribedSucceed is always false
                    // after a resubscribe.
                    dispatchSubscriptionPurchase(
                        subscription = transaction,
                        feedback = if (showToast) PostPurchaseFeedback.TOAST else PostPurchaseFeedback.NONE,
                        card = creditCard
                    )
                } catch (error: Throwable) {
                    // The resubscribe = true flag marks the error as coming from this path rather
                    // than from another purchase flow.
                    events.emit(SubscriptionEvent.SubscriptionError(error, resubscribe = true))
                }
            }
        }
    }

    /**
     * Chooses how dispatchSubscriptionPurchase reports success. CONGRATS sets subscribedSucceed,
     * TOAST emits Reset, and NONE only updates state.
     */
    enum class PostPurchaseFeedback {
        CONGRATS,
        TOAST,
        NONE
    }
}
