// Stand-in for the Stripe Android SDK's PaymentIntentResult (com.stripe:stripe-android, not served here).
package com.stripe.android

import com.stripe.android.model.PaymentIntent

data class PaymentIntentResult(val intent: PaymentIntent)
