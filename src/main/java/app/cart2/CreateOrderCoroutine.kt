/*
 * Extension on CartViewModel that runs checkout as a suspending step and reports progress and
 * outcome through actionFlow effects and reduced states.
 */
package app.cart2

import result.Result
import ua.obdavo.app.ui.payment.model.OrderPaymentUi

// Signals processing, creates the order and then either forwards its payment redirect or reports the failure.
suspend fun CartViewModel.createOrderCoroutine(paymentUi: OrderPaymentUi) {
    actionFlow.emit(CartEffect.Processing)
    val result = createOrderUseCase.createOrder(
            paymentOption = paymentUi.paymentOption,
            promoId = paymentUi.promoId,
            totalPrice = paymentUi.totalPrice,
            totalServerPrice = paymentUi.totalPriceWithoutBonuses,
            chosenRetailModificationStrategy = paymentUi.chosenRetailModificationStrategy?.apiValue(),
            discountId = paymentUi.discountId,
            deliveryType = paymentUi.deliveryType,
            subscriptionId = paymentUi.subscriptionId,
            deliveryPrice = paymentUi.deliveryPrice
    )
    if (result is Result.Success) {
        val order = result.value
        // Without a stripe redirect, the url falls back to an empty string rather than null.
        val url = order.stripe?.redirectUrl ?: ""
        // isPaymentViaWebView is true only when the order's userState equals
        // waiting_for_transaction.
        actionFlow.emit(CartEffect.MultibancoPayment(url = url, order = order, isPaymentViaWebView = order.userState == "waiting_for_transaction"))
        // The cart is cleared only after the success effect is emitted; a failed result leaves it
        // intact.
        clearCartUseCase.clear()
    } else if (result is Result.Failure) {
        reduceState(CartState.Failure(result.throwable))
    }
}
