package app.subscription.navigation

import subscription2.SubscriptionEvent
import ua.obdavo.app.ui.payment.option.PaymentOptionEvent
import ua.obdavo.app.ui.profile.subscription.SubscriptionsViewModel
import ua.obdavo.domain.models.CardVerificationCreate
import ua.obdavo.domain.models.PaymentProvider

/**
 * Fetches a card verification and emits one AddPaymentCard event. Only a Stripe gateway gets a
 * payment option event. Errors from the use cases propagate to the caller.
 */
class AddCardSuspendLambda(val viewModel: SubscriptionsViewModel) {
    suspend operator fun invoke() {
        val cardVerification: CardVerificationCreate = viewModel.getCardVerificationUseCase()
        // Stripe setup params are read only here. Other gateways emit with a null
        // paymentOptionEvent, which the receiver must handle.
        if (cardVerification.paymentGateway == PaymentProvider.STRIPE) {
            viewModel.events.emit(
                SubscriptionEvent.AddPaymentCard(
                    cardVerification = cardVerification,
                    paymentOptionEvent = PaymentOptionEvent.PaymentStripe(
                        publishableKey = viewModel.getStripePublishableKeyUseCase(),
                        setupSecret = cardVerification.paymentGatewayParams.setupSecret,
                        verificationId = cardVerification.verification.id,
                        null,
                    ),
                ),
            )
        } else {
            viewModel.events.emit(
                SubscriptionEvent.AddPaymentCard(
                    cardVerification = cardVerification,
                    paymentOptionEvent = null,
                ),
            )
        }
    }
}
