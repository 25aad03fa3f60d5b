// Stand-in for the Stripe Android SDK's StripeError (com.stripe:stripe-android, not served here).
package com.stripe.android

data class StripeError(val message: String? = null)
