/*
 * Exception for Stripe API failures; each argument goes straight to StripeException, and the
 * message defaults to the Stripe error's message when none is given.
 */
package com.stripe.android.exception

import com.stripe.android.StripeError

class APIException(
    stripeError: StripeError? = null,
    requestId: String? = null,
    statusCode: Int = 0,
    message: String? = stripeError?.message,
    cause: Throwable? = null,
) : StripeException(
    stripeError = stripeError,
    requestId = requestId,
    statusCode = statusCode,
    cause = cause,
    message = message,
) {
    /**
     * Wraps any Throwable, taking its message and using status code 0.
     */
    constructor(throwable: Throwable) : this(
        stripeError = null,
        requestId = null,
        statusCode = 0,
        message = throwable.message,
        cause = throwable,
    )
}
