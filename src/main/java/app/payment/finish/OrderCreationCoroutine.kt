package app.payment.finish

import app.payment2.PaymentResult
import result.Result
import ua.obdavo.app.ui.payment.model.OrderPaymentUi

class OrderCreationCoroutine(
    private val viewModel: PaymentFinishViewModel,
    private val paymentUi: OrderPaymentUi
) {
    suspend fun invoke() {
        // Reset before the request so an earlier Error is not shown while this attempt runs.
        viewModel.mutableUiState.value = PaymentResult.Idle
        // With no payment option this throws before any order request is made.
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
        // A result that is neither Success nor Failure leaves the state at Idle.
        if (result is Result.Success) {
            viewModel.onOrderCreated(result.data, paymentUi)
        } else if (result is Result.Failure) {
            viewModel.mutableUiState.value = PaymentResult.Error(result.error)
        }
    }
}
