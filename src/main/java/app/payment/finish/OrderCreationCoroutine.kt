/*
 * Creates an order from the payment screen's selections and reports the outcome through the view
 * model. The UI state is reset to Idle first. The create-order use case then runs with the payment
 * fields. On success the cart is cleared before the order is handed to onOrderCreated; on failure
 * an Error state carrying the failure's error is published.
 */
package app.payment.finish

import app.payment2.PaymentResult
import kotlinx.coroutines.CoroutineScope
import paymentfinish.PaymentFinishViewModel
import result.Result
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.domain.models.Order

class OrderCreationCoroutine(
    private val viewModel: PaymentFinishViewModel,
    private val paymentUi: OrderPaymentUi
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableUiState.value = PaymentResult.Idle
        // Throws IllegalArgumentException when no payment option is set, after the state has
        // already become Idle.
        val paymentOption = requireNotNull(paymentUi.paymentOption)
        val result = viewModel.createOrderUseCase.createOrder(
            paymentOption,
            paymentUi.promoId,
            paymentUi.totalPrice,
            paymentUi.totalPriceWithoutBonuses,
            paymentUi.chosenRetailModificationStrategy?.key,
            paymentUi.discountId,
            paymentUi.deliveryType,
            paymentUi.subscriptionId,
            paymentUi.deliveryPrice
        )
        if (result is Result.Success<*>) {
            // The cart is cleared before onOrderCreated runs, so it is already empty when the
            // order is handed on.
            viewModel.clearCartUseCase.clear()
            // A Success whose data is not an Order throws ClassCastException here.
            viewModel.onOrderCreated(result.data as Order, paymentUi)
        } else if (result is Result.Failure) {
            viewModel.mutableUiState.value = PaymentResult.Error(result.error)
        }
    }
}
