package app.payment.finish

import app.payment2.PaymentResult
import kotlinx.coroutines.CoroutineScope
import paymentfinish.PaymentFinishViewModel
import result.Result
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.domain.models.Order

/**
 * The Multibanco path: the order exists already, so its current state is loaded and shown; a free
 * order needs no payment and is shown as it is.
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
        val orderId = requireNotNull(order.id)
        when (val result = viewModel.orderStatusUseCase.orderRepository.getOrder(orderId)) {
            is Result.Success -> viewModel.onPaymentCompleted(result.value, orderPayment)
            is Result.Failure -> viewModel.mutableUiState.value = PaymentResult.Error(result.throwable)
        }
    }
}
