// Stand-in for the Stripe Android SDK's StripeException (com.stripe:stripe-android, not served here).
package com.stripe.android.exception

import com.stripe.android.StripeError

abstract class StripeException(
    val stripeError: StripeError? = null,
    val requestId: String? = null,
    val statusCode: Int = 0,
    cause: Throwable? = null,
    message: String? = stripeError?.message,
) : Exception(message, cause)
