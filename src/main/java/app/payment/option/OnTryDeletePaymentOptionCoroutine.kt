/*
 * Prepares the delete-card confirmation: fetches the user's subscription, logs the confirm-screen
 * view, then emits PaymentOptionChanged saying whether this option is the subscription's card.
 */
package app.payment.option

import result.Result
import app.payment.option3.PaymentOptionUI
import ua.obdavo.app.ui.payment.option.PaymentOptionEvent

class OnTryDeletePaymentOptionCoroutine(
    private val viewModel: PaymentOptionViewModel,
    private val paymentOption: PaymentOptionUI
) {
    suspend fun onTryDeletePaymentOption() {
        // A failed lookup rethrows its exception, so neither the analytics log nor the event
        // happens; a null subscription is accepted.
        val subscription = when (val subscriptionResult = viewModel.getUserSubscriptionUseCase(null)) {
            is Result.Failure -> throw subscriptionResult.exception
            is Result.Success -> subscriptionResult.data
        }
        // Null when there is no subscription or it carries no card.
        val activeSubscription = subscription?.creditCardId
        viewModel.logAnalyticsCardsUseCase.logViewDeleteCardConfirm()
        // The option is marked as selected when it is the card bound to the user's subscription
        viewModel.eventFlow.emit(
            PaymentOptionEvent.PaymentOptionChanged(
                paymentOptionUi = paymentOption,
                selected = activeSubscription == paymentOption.id
            )
        )
    }
}
