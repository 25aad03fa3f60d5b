// Stand-in for the Stripe Android SDK's PaymentIntent (com.stripe:stripe-android, not served here).
package com.stripe.android.model

data class PaymentIntent(
    override val clientSecret: String?,
    override val status: StripeIntent.Status?,
) : StripeIntent
