// Stand-in for the Stripe Android SDK's result extensions (com.stripe:stripe-android, not served
// here): reads the intent from the result data; without a status in it the intent still requires
// a payment method, i.e. nothing was paid.
package com.stripe.android

import android.content.Intent
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent

suspend fun Stripe.getPaymentIntentResult(requestCode: Int, data: Intent): PaymentIntentResult {
    require(isPaymentResult(requestCode, data)) { "Not a payment result" }
    return PaymentIntentResult(PaymentIntent(data.getStringExtra(Stripe.EXTRA_CLIENT_SECRET), statusOf(data)))
}

suspend fun Stripe.getSetupIntentResult(requestCode: Int, data: Intent): SetupIntentResult {
    require(isSetupResult(requestCode, data)) { "Not a setup result" }
    return SetupIntentResult(SetupIntent(data.getStringExtra(Stripe.EXTRA_CLIENT_SECRET), statusOf(data)))
}

private fun statusOf(data: Intent): StripeIntent.Status =
    data.getStringExtra(Stripe.EXTRA_STATUS)?.let { StripeIntent.Status.valueOf(it) }
        ?: StripeIntent.Status.RequiresPaymentMethod
