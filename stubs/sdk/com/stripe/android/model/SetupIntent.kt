// Stand-in for the Stripe Android SDK's SetupIntent (com.stripe:stripe-android, not served here).
package com.stripe.android.model

data class SetupIntent(
    override val clientSecret: String?,
    override val status: StripeIntent.Status?,
) : StripeIntent
