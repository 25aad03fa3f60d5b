/*
 * Turns an order id into a reorder outcome. It fetches the order's cart availability, logs it, and
 * maps it to a one-shot effect, with progress shown around the work. Later popup answers arrive as
 * separate actions that read fields saved during that mapping. Cancel needs currentSupplier and
 * items, Dismiss needs currentSupplier, and Retry needs selectedSupplier. TryMakeReorder must
 * therefore run first, or those actions publish an error or do nothing, and Idle clears all three
 * fields.
 */
package reorder

import analytics.events2.ReorderAnalytics
import app.cart.usecase.AddReorderItemsToPocketUseCase
import app.cart.usecase.CartAvailability
import app.cart.usecase.ClearCartUseCase
import app.cart.usecase.GetReorderItemsUseCase
import app.menu.Event
import experiment.AbTestHolder
import app.mvi.IntentViewModel
import app.order2.ItemsAttributes
import result.Result
import ua.obdavo.domain.models.Supplier

class ReorderExecutor(
    private val getReorderItemsUseCase: GetReorderItemsUseCase,
    private val addReorderItemsToPocketUseCase: AddReorderItemsToPocketUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val analyticsUseCase: ReorderAnalytics,
    private val reorderAbTestUseCase: AbTestHolder
) : IntentViewModel<ReorderAction, Any, ReorderState, ReorderResult, ReorderEffect>() {
    /**
     * Set from every availability that mapReorderState receives, whichever branch it then takes.
     */
    private var currentSupplier: Supplier? = null
    /**
     * Stored only for the cart-not-empty case, so Cancel after any other outcome fails with "No
     * items".
     */
    private var items: List<ItemsAttributes>? = null
    /**
     * Stored only when the supplier is too far and an alternative exists; Retry reads it.
     */
    private var selectedSupplier: Supplier? = null

    override suspend fun executeIntent(intent: ReorderAction, getState: () -> ReorderState) {
        handleIntent(intent)
    }

    /**
     * The cart is cleared before the saved state is checked. Any throw, from the use cases,
     * checkNotNull or a null supplier id, becomes an Error effect; otherwise GoToCart gets the
     * supplier id.
     */
    private suspend fun clearCartAndTryToMakeReorder() {
        runCatching {
            clearCartUseCase.clear()
            val supplier = checkNotNull(currentSupplier) { "No supplier" }
            val items = checkNotNull(this.items) { "No items" }
            addReorderItemsToPocket(supplier, items)
            // The lambda's value; a null id throws here and is reported through onFailure like the
            // other errors.
            supplier.id!!
        }.onSuccess { publish(ReorderEffect.GoToCart(it)) }
            .onFailure { publish(ReorderEffect.Error(it)) }
    }

    suspend fun handleIntent(intent: ReorderAction) {
        when (intent) {
            ReorderAction.Start -> {
                analyticsUseCase.logReorderPopupClick(AnalyticsReorderPopupClickPlace.BACKWARD)
                publish(ReorderEffect.ShowCartDismissed)
            }
            // This is the branch that empties the cart and adds the saved items, after logging a
            // FORWARD click.
            ReorderAction.Cancel -> {
                analyticsUseCase.logReorderPopupClick(AnalyticsReorderPopupClickPlace.FORWARD)
                clearCartAndTryToMakeReorder()
            }
            is ReorderAction.TryMakeReorder -> tryToMakeReorder(intent.orderId, intent.origin)
            ReorderAction.Dismiss -> {
                analyticsUseCase.logReorderPopupClick(AnalyticsReorderPopupClickPlace.STAY)
                // Publishes nothing if no supplier was saved or its id is null.
                currentSupplier?.id?.let { publish(ReorderEffect.GoToSupplier(it)) }
            }
            ReorderAction.Idle -> {
                // Logged straight through the analytics object under a fixed event name, not
                // through the popup click helper.
                analyticsUseCase.analytics.onResult(Event("click_close_error_reorder_popup_cart", emptyMap()))
                // Reset so a later Cancel, Dismiss or Retry cannot act on a previous order's data.
                currentSupplier = null
                items = null
                selectedSupplier = null
            }
            ReorderAction.Retry -> {
                // Go to the alternative supplier remembered when the original one was too far
                selectedSupplier?.id?.let {
                    analyticsUseCase.logReorderPopupClick(AnalyticsReorderPopupClickPlace.STAY)
                    publish(ReorderEffect.GoToSupplier(it))
                }
            }
        }
    }

    private suspend fun addReorderItemsToPocket(supplier: Supplier, items: List<ItemsAttributes>) {
        addReorderItemsToPocketUseCase.invoke(supplier, items)
    }

    private suspend fun mapReorderState(
        availability: CartAvailability,
        orderId: Long
    ): ReorderEffect {
        // The flag chooses between the narrow mapping and the full one below.
        val isReorderEnabled = reorderAbTestUseCase.abTestRepository.isReorderOnHomeEnabled()
        currentSupplier = availability.supplier

        // Without the experiment only the basic cases are handled, errors are not caught here
        return if (!isReorderEnabled) {
            when (availability) {
                is CartAvailability.ReorderAvailable -> {
                    // A throw here is not caught in this branch, but runCatching in
                    // tryToMakeReorder turns it into an Error effect.
                    addReorderItemsToPocket(availability.supplier, availability.items)
                    ReorderEffect.GoToCart(availability.supplier.id!!)
                }

                is CartAvailability.ReorderAvailableCartNotEmpty -> {
                    items = availability.items
                    ReorderEffect.AskClearTheBasketForReorder(availability.supplier)
                }

                else -> {
                    // Closed, too far and missing-items outcomes all end here when the flag is
                    // off, carrying only the order id.
                    ReorderEffect.ErrorLegacy(orderId)
                }
            }
        } else {
            // With the flag on, any throw while mapping, such as a null supplier id, becomes an
            // Error effect here.
            runCatching {
                when (availability) {
                    is CartAvailability.ReorderAvailable -> {
                        addReorderItemsToPocket(availability.supplier, availability.items)
                        ReorderEffect.GoToCart(availability.supplier.id!!)
                    }

                    is CartAvailability.ReorderAvailableCartNotEmpty -> {
                        items = availability.items
                        ReorderEffect.AskClearTheBasketForReorder(availability.supplier)
                    }

                    is CartAvailability.SupplierIsClosed -> {
                        ReorderEffect.ClosedSupplierAskToChooseOther(
                            availability.supplier,
                            availability.willBeOpenDate,
                            availability.workingHours
                        )
                    }

                    is CartAvailability.SupplierIsToFar -> {
                        val alternativeSupplier = availability.alternativeSupplier
                        // With no alternative, only the original supplier is offered and
                        // selectedSupplier keeps its old value.
                        if (alternativeSupplier == null) {
                            ReorderEffect.SupplierTooFarAskToChooseOther(availability.supplier)
                        } else {
                            selectedSupplier = alternativeSupplier
                            ReorderEffect.UnavailableSupplierAskToBrowseAlternative(
                                availability.supplier,
                                alternativeSupplier
                            )
                        }
                    }

                    is CartAvailability.SomeItemsMissing -> {
                        ReorderEffect.MissingItemsAskToBrowse(availability.supplier)
                    }
                }
            }.getOrElse {
                ReorderEffect.Error(it)
            }
        }
    }

    private suspend fun tryToMakeReorder(orderId: Long, origin: ReorderAnalytics.ReorderSource?) {
        // Progress is switched off again before publishing on both branches, because mapping
        // errors are caught below.
        dispatch(ReorderResult.Progress(true))

        val effect = when (val result = getReorderItemsUseCase(orderId)) {
            is Result.Success -> {
                analyticsUseCase.logReorderResult(result.value, origin)
                // Logged before mapping, so the availability is recorded even if adding items then
                // fails.
                runCatching { mapReorderState(result.value, orderId) }
                    .getOrElse { ReorderEffect.Error(it) }
            }
            is Result.Failure -> {
                analyticsUseCase.logReorderError(origin)
                ReorderEffect.Error(result.error)
            }
        }
        dispatch(ReorderResult.Progress(false))
        // Published last, after progress is hidden, so the effect arrives once loading is done.
        publish(effect)
    }
}
