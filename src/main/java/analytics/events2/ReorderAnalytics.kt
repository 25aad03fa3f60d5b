/*
 * Logs three kinds of reorder outcome: the error popup shown after a failed availability check,
 * the user's choice in that popup, and a reorder click forwarded to OrdersInfoAnalyticsUseCase by
 * source. The click is sent only while isReorderOnHomeEnabled() returns false. logReorderResult
 * sends the popup event first and then the click. logReorderError sends only the click.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.cart.usecase.CartAvailability
import app.menu.Event
import errors.IllegalStateError
import experiment.AbTestHolder
import types.CartViewType

class ReorderAnalytics(
    val analytics: ResultListener,
    private val orderAnalytics: OrdersInfoAnalyticsUseCase,
    private val reorderAbTestUseCase: AbTestHolder,
) {

    /**
     * Logs only while the reorder A/B test is off, and then always as not allowed. A null source
     * logs nothing.
     */
    suspend fun logReorderError(source: ReorderSource?) {
        if (!reorderAbTestUseCase.abTestRepository.isReorderOnHomeEnabled()) {
            when (source) {
                ReorderSource.ORDERS_LIST -> orderAnalytics.logClickReorderOrdersList(false)
                ReorderSource.ORDER_DETAILS -> orderAnalytics.logClickReorderOrderDetails(false)
                null -> Unit
            }
        }
    }

    /**
     * Any code outside 1..3 throws IllegalStateError(5) before anything is logged.
     */
    suspend fun logReorderPopupClick(type: Int) {
        // the ordinal of the popup action picks the logged action name
        val isClearCart = when (CartViewType.ordinal(type)) {
            // Only ordinals 0, 1 and 2 have action names. Any other result throws before the event
            // is built, so nothing is sent.
            0 -> "clear_cart"
            1 -> "browse_suppliers"
            2 -> "view_supplier"
            else -> throw IllegalStateError(5)
        }

        Event(
            "click_error_reorder_popup_cart",
            mapOf("error_action" to isClearCart),
        ).also { analytics.onResult(it) }
    }

    suspend fun logReorderResult(result: CartAvailability, source: ReorderSource?) {
        // ReorderAvailable yields no popup. Every other state yields the same
        // view_error_reorder_popup_cart name with its own error_reason. The when has no else
        // branch, so a new CartAvailability subtype must be added here before it compiles.
        val reorderPopupEvent: Event? = when (result) {
            is CartAvailability.ReorderAvailable ->
                null

            is CartAvailability.ReorderAvailableCartNotEmpty ->
                Event(
                    "view_error_reorder_popup_cart",
                    mapOf("error_reason" to "cart_not_empty"),
                )

            is CartAvailability.SomeItemsMissing ->
                Event(
                    "view_error_reorder_popup_cart",
                    mapOf("error_reason" to "items_missing"),
                )

            is CartAvailability.SupplierIsClosed ->
                Event(
                    "view_error_reorder_popup_cart",
                    mapOf("error_reason" to "supplier_closed"),
                )

            is CartAvailability.SupplierIsToFar ->
                Event(
                    "view_error_reorder_popup_cart",
                    mapOf("error_reason" to "supplier_far"),
                )
        }

        // The popup event is sent before the click event, so the two reach the listener in this
        // order.
        if (reorderPopupEvent != null) analytics.onResult(reorderPopupEvent)

        if (!reorderAbTestUseCase.abTestRepository.isReorderOnHomeEnabled()) {
            // Example: SupplierIsClosed from ORDER_DETAILS, with the check returning false, sends
            // error_reason supplier_closed and then logClickReorderOrderDetails(false).
            // ReorderAvailable from ORDERS_LIST sends no popup, then
            // logClickReorderOrdersList(true).
            val isReorderAllowed = result is CartAvailability.ReorderAvailable
            when (source) {
                ReorderSource.ORDERS_LIST -> orderAnalytics.logClickReorderOrdersList(isReorderAllowed)
                ReorderSource.ORDER_DETAILS -> orderAnalytics.logClickReorderOrderDetails(isReorderAllowed)
                null -> Unit
            }
        }
    }

    /**
     * Marks where a reorder was started. Both logging methods also accept null, which skips the
     * click event.
     */
    enum class ReorderSource {
        ORDERS_LIST,
        ORDER_DETAILS,
    }
}
