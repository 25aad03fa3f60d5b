// Stand-in for the Stripe Android SDK's StripeIntent (com.stripe:stripe-android, not served here).
package com.stripe.android.model

interface StripeIntent {
    val clientSecret: String?
    val status: Status?

    enum class Status {
        RequiresPaymentMethod,
        Succeeded,
    }
}
