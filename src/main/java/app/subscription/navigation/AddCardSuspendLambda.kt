/*
 * Fetches a card-verification record from the view model's use case and emits one AddPaymentCard
 * event on the view model's event stream. Stripe setup details are attached only when the
 * verification's gateway is Stripe.
 */
package app.subscription.navigation

import subscription2.SubscriptionEvent
import ua.obdavo.app.ui.payment.option.PaymentOptionEvent
import ua.obdavo.app.ui.profile.subscription.SubscriptionsViewModel
import ua.obdavo.domain.models.CardVerificationCreate
import ua.obdavo.domain.models.PaymentProvider

class AddCardSuspendLambda(val viewModel: SubscriptionsViewModel) {
    suspend operator fun invoke() {
        // Nothing here catches exceptions, so a failure from this use case reaches the caller and
        // no event is emitted.
        val cardVerification: CardVerificationCreate = viewModel.getCardVerificationUseCase()
        // Stripe setup params are read only here. Other gateways emit with a null
        // stripeDetails, which the receiver must handle.
        if (cardVerification.paymentGateway == PaymentProvider.STRIPE) {
            // A missing client secret becomes an empty string, and the verification id is sent in
            // its string form as the order reference.
            viewModel.events.emit(
                SubscriptionEvent.AddPaymentCard(
                    cardVerificationCreate = cardVerification,
                    stripeDetails = PaymentOptionEvent.PaymentStripe(
                        stripePublishableKey = viewModel.getStripePublishableKeyUseCase.get(),
                        clientSecret = cardVerification.paymentGatewayParams.clientSecret.orEmpty(),
                        orderReference = cardVerification.verification.id.toString(),
                        replaceCard = null,
                    ),
                ),
            )
        } else {
            viewModel.events.emit(
                SubscriptionEvent.AddPaymentCard(
                    cardVerificationCreate = cardVerification,
                    stripeDetails = null,
                ),
            )
        }
    }
}
