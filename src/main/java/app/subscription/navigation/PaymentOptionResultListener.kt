/*
 * Handles the payment-option picker's result. It reads the chosen PaymentOption from the bundle
 * and acts only while the state is Loaded and the option is a CreditCard. It then records the card
 * id on the view model and either resubscribes or just places the card into the loaded state.
 */
package app.subscription.navigation

import android.os.Bundle
import app.payment.PaymentOption
import app.profile.model.SubscriptionStatus
import subscription2.SubscriptionState
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment
import ua.obdavo.domain.models.CreditCard

internal class PaymentOptionResultListener(
    private val fragment: SubscriptionDetailsFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(p0: String, p1: Bundle) {
        val payment = p1.getSerializable("result_key_payment") as PaymentOption
        val viewModel = fragment.viewModel
        val state = viewModel.state.value
        if (state is SubscriptionState.Loaded) {
            when (payment) {
                is CreditCard -> {
                    viewModel.cardId = payment.id
                    // Resubscribes only when an active subscription already has a card with a
                    // different id; with no card yet, the same id, or a non-active status, the
                    // state copy just swaps in the chosen card.
                    if (state.subscriptionCard != null
                        && state.subscriptionCard.id != payment.id
                        && state.subscriptionStatus == SubscriptionStatus.ACTIVE
                    ) {
                        viewModel.resubscribe(payment, showToast = false)
                    } else {
                        viewModel.state.value = state.copy(subscriptionCard = payment)
                    }
                }
            }
        }
    }
}
