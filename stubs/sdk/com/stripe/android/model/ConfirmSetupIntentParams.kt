// Stand-in for the Stripe Android SDK's ConfirmSetupIntentParams (com.stripe:stripe-android, not
// served here).
package com.stripe.android.model

data class ConfirmSetupIntentParams(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String,
) {
    companion object {
        @JvmStatic
        fun create(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String,
        ): ConfirmSetupIntentParams = ConfirmSetupIntentParams(paymentMethodCreateParams, clientSecret)
    }
}
