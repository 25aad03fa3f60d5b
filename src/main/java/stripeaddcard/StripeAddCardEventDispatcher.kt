/*
 * Reacts to the outcome of adding a card in StripeAddCardFragment. It is a suspend function
 * object: each event is handled against the fragment. An Idle event reports success through a
 * fragment result and navigates back. A Failure event shows a message chosen by the exception
 * type. Every event, whatever its type, ends by restoring the submit button to its ready state.
 */
package stripeaddcard

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding.CardPaymentBinding
import ua.obdavo.app.R
import app.payment.result.PaymentResult as AddCardEvent
import app.payment.result.PaymentException
import ua.obdavo.app.ui.payment.add.stripe.StripeAddCardFragment

class StripeAddCardEventDispatcher(
    private val fragment: StripeAddCardFragment,
) : suspend (AddCardEvent) -> Unit {

    override suspend fun invoke(event: AddCardEvent) {
        val addCardEvent = event
        with(fragment) {
            when {
                // Idle is the success path here. The parent reads true under cardStatusBundleKey
                // for request key cardStatusRequestKey, and the result is set before navigating
                // back so it is already posted when this screen leaves.
                addCardEvent is AddCardEvent.Idle -> {
                    setFragmentResult(
                        "cardStatusRequestKey",
                        bundleOf("cardStatusBundleKey" to true)
                    )
                    navigateBack()
                }
                addCardEvent is AddCardEvent.Failure -> when (addCardEvent.exception) {
                    is PaymentException.CardVerificationFailed, is PaymentException.VerificationTimeout -> {
                        showMessage(
                            message = getString(R.string.purchase_controller_card_add_failure)
                        )
                    }

                    is PaymentException.Unspecified -> {
                        // Only this case offers a retry. The action re-runs confirmSetupWithCard,
                        // but only when the binding is a CardPaymentBinding; otherwise tapping
                        // retry does nothing.
                        showMessage(
                            message = getString(R.string.failure_view_no_connection_state_title),
                            actionTitle = getString(R.string.failure_view_retry),
                            action = {
                                (binding as? CardPaymentBinding)?.let {
                                    confirmSetupWithCard(it)
                                }
                            }
                        )
                    }

                    else -> showMessage(
                        message = getString(R.string.add_card_updating_list_failure_alert_description)
                    )
                }
            }
            // This runs after navigateBack as well as after a failure. Any event type not matched
            // above falls through to here alone.
            setButtonState(
                text = getString(R.string.stripe_paymentsheet_add_button_label),
                enabled = true,
                showProgress = false
            )
        }
    }

}
