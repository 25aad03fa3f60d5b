/*
 * Turns a Stripe activity result into a payment outcome. Callers set stripe, order and
 * orderPayment before onPaymentResult. It returns null when stripe is unset or the result isn't a
 * payment result, Failed when reading the intent fails or it didn't succeed, and Completed only
 * when both order fields are set.
 */
package app.payment.ideal

import android.content.Intent
import com.stripe.android.Stripe
import com.stripe.android.getPaymentIntentResult
import com.stripe.android.model.StripeIntent
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.domain.models.Order

class StripeIdealPayment {
    sealed class PaymentResult {
        data class Completed(val order: Order?, val orderPayment: OrderPaymentUi?) : PaymentResult()
        data class Failed(val throwable: Throwable) : PaymentResult()
    }

    var stripe: Stripe? = null
    /**
     * Has to be assigned before any failed outcome is built, or reading it throws instead of
     * returning Failed.
     */
    lateinit var errorMessage: String
    var order: Order? = null
    var orderPayment: OrderPaymentUi? = null

    suspend fun onPaymentResult(requestCode: Int, data: Intent?): PaymentResult? {
        val stripe = stripe ?: return null
        return if (stripe.isPaymentResult(requestCode, data)) {
            // Catches failures reading the intent, including a null data tripping the non-null
            // assertion, so they return Failed instead of propagating.
            val paymentIntentResult = runCatching {
                stripe.getPaymentIntentResult(requestCode, data!!).intent
            }
            val exception = paymentIntentResult.exceptionOrNull()
            if (exception != null) {
                return PaymentResult.Failed(exception)
            }
            val paymentIntent = paymentIntentResult.getOrThrow()
            if (paymentIntent.status == StripeIntent.Status.Succeeded) {
                if (order == null || orderPayment == null) {
                    PaymentResult.Failed(IllegalArgumentException(errorMessage))
                } else {
                    // The payment succeeded!
                    PaymentResult.Completed(order, orderPayment)
                }
            } else {
                PaymentResult.Failed(IllegalArgumentException(errorMessage))
            }
        } else null
    }
}
