/*
 * Collects payment results and drives the payment finish screen from them. Each result is logged,
 * then one branch per kind of result takes over. Depending on the kind, it updates fragment fields
 * and views, saves the cart on success, starts a Stripe iDEAL confirmation, or shows an error or
 * rejection dialog. The isPaymentInProgress flag set here is what SuccessAnimationListener waits
 * for before it ends its loop.
 */
package app.payment.finish

import android.view.View
import app.binding.PromoScreenBinding
import app.payment2.PaymentResult
import app.ui.showMessageDialog
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

class PaymentStateCollector(
    private val stateFlow: Flow<PaymentResult>,
    private val fragment: PaymentFinishFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateFlow.collect(PaymentStateEmitter(fragment))
    }

    class PaymentStateEmitter(
        private val fragment: PaymentFinishFragment,
    ) : FlowCollector<PaymentResult> {

        override suspend fun emit(state: PaymentResult) {
            fragment.uiLogger
                .withTag(fragment.TAG)
                .info("dispatchPaymentState $state")
            when (state) {
                is PaymentResult.Success -> {
                    // Falls back to the order payment from the navigation arguments when the
                    // result carries none.
                    val orderPayment =
                        state.orderPayment ?: fragment.navArgs.orderPayment
                    fragment.paymentState = 3
                    // The context is taken here, while the fragment is attached, and handed to the
                    // block instead of being requested inside it. requireContext throws once the
                    // fragment is detached.
                    val context = fragment.requireContext()
                    fragment.viewModel.launchBlock {
                        fragment.viewModel.saveCartInfo(
                            order = state.order,
                            orderPayment = orderPayment,
                            targetContext = context
                        )
                    }
                    // If the success animation has not finished, the result is held back and the
                    // flag is set instead. That lets SuccessAnimationListener end the looping
                    // animation. The result is shown later, when a Success carrying the finished
                    // flag is handled.
                    if (state.isSuccessAnimationFinished) {
                        fragment.showPaymentResult(fragment.requireBinding as PromoScreenBinding)
                    } else {
                        fragment.isPaymentInProgress = true
                    }
                }

                PaymentResult.Idle -> {
                    // Idle shows the progress container with the in-progress animation and hides
                    // the ready animation.
                    fragment.paymentState = 1
                    (fragment.requireBinding as PromoScreenBinding)
                        .let { screen ->
                            screen.progressContainer.visibility = View.VISIBLE
                            screen.lavPaymentState.visibility = View.VISIBLE
                            screen.lavPaymentStatReady.visibility = View.GONE
                        }
                }

                is PaymentResult.Error -> {
                    fragment.showPaymentError(state.throwable)
                }

                is PaymentResult.PaymentIdeal -> {
                    // The view model's state goes back to Idle before either branch below runs.
                    // From then on, mutableUiState no longer holds the iDEAL request, whether the
                    // confirmation starts or fails.
                    fragment.viewModel.mutableUiState.value = PaymentResult.Idle
                    // Without payment method create params from the navigation arguments, no
                    // confirmation can be built, so the processing error is reported instead.
                    if (fragment.navArgs.paymentMethodCreateParams == null) {
                        val errorMessage = fragment.getString(R.string.payment_form_processing_error)
                        fragment.showPaymentError(IllegalStateException(errorMessage))
                    } else {
                        val paymentError =
                            fragment.getString(R.string.payment_form_processing_error)
                        val idealParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                            fragment.navArgs.paymentMethodCreateParams!!, state.clientSecret
                        )
                        // The order, the payment, the error message and a Stripe client built from
                        // the result's publishable key are stored on stripeIdealPayment. The
                        // confirmation then starts through that stored client, with the fragment
                        // as host and the result's client secret.
                        fragment.stripeIdealPayment.apply {
                            this.order = state.order
                            this.orderPayment = state.orderPayment
                            this.errorMessage = paymentError
                            this.stripe = Stripe(
                                fragment.requireContext(),
                                state.publishableKey
                            )
                        }
                            .stripe
                            ?.confirmPayment(fragment, idealParams)
                    }
                }

                is PaymentResult.Rejected -> {
                    // A rejection shows its message in a dialog whose button, through
                    // ErrorDialogListener, dismisses the dialog and navigates up.
                    fragment.requireContext().showMessageDialog(
                        message = state.message,
                        listener = ErrorDialogListener(fragment),
                        title = fragment.resources.getString(R.string.payment_processing_error_title)
                    )
                }
            }
        }
    }
}
