package app.payment.finish

import app.cart.usecase.CartActionResult
import app.payment2.PaymentResult
import kotlinx.coroutines.CoroutineScope
import paymentfinish.PaymentFinishViewModel
import result.Result
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.domain.models.Order

/**
 * The Multibanco path: the order exists already, so its current state is loaded: an order still
 * waiting for its payment keeps the screen pending, a rejected one shows the payment failed with its
 * comment, any other is shown as placed. A free order needs no payment and is shown as it is.
 */
class CheckOrderStatusAction(
    private val viewModel: PaymentFinishViewModel,
    private val isOrderFree: Boolean,
    private val order: Order,
    private val orderPayment: OrderPaymentUi
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableUiState.value = PaymentResult.Idle
        if (isOrderFree) {
            viewModel.onPaymentCompleted(order, orderPayment)
            return
        }
        when (val result = viewModel.getOrderByIdWithStatusUseCase.getOrderByIdWithStatus(order.id)) {
            is Result.Success -> when (val status = result.value) {
                CartActionResult.Pending -> Unit
                is CartActionResult.Rejected -> viewModel.mutableUiState.value = PaymentResult.Rejected(status.message.orEmpty())
                is CartActionResult.Success -> viewModel.onPaymentCompleted(status.order, orderPayment)
            }
            is Result.Failure -> viewModel.mutableUiState.value = PaymentResult.Error(result.throwable)
        }
    }
}
