// Stand-in for the Stripe Android SDK's ConfirmPaymentIntentParams (com.stripe:stripe-android, not
// served here).
package com.stripe.android.model

data class ConfirmPaymentIntentParams(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String,
) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodCreateParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String,
        ): ConfirmPaymentIntentParams = ConfirmPaymentIntentParams(paymentMethodCreateParams, clientSecret)
    }
}
