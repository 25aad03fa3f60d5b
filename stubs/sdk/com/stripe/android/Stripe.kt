// Stand-in for the Stripe Android SDK's Stripe client (com.stripe:stripe-android, not served here).
// It reaches no payment service and opens no authentication page: a confirmation comes straight
// back to the fragment as the result of its request code, with no intent status, which reads as
// not paid. Only an Intent that carries EXTRA_STATUS (which a test may build) reports another
// status.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams

class Stripe @JvmOverloads constructor(
    context: Context,
    val publishableKey: String,
    val enableLogging: Boolean = false,
) {
    fun confirmPayment(fragment: Fragment, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        returnResult(fragment, PAYMENT_REQUEST_CODE, confirmPaymentIntentParams.clientSecret)
    }

    fun confirmSetupIntent(fragment: Fragment, confirmSetupIntentParams: ConfirmSetupIntentParams) {
        returnResult(fragment, SETUP_REQUEST_CODE, confirmSetupIntentParams.clientSecret)
    }

    fun isPaymentResult(requestCode: Int, data: Intent?): Boolean =
        requestCode == PAYMENT_REQUEST_CODE && data != null

    fun isSetupResult(requestCode: Int, data: Intent?): Boolean =
        requestCode == SETUP_REQUEST_CODE && data != null

    @Suppress("DEPRECATION")
    private fun returnResult(fragment: Fragment, requestCode: Int, clientSecret: String) {
        val data = Intent().putExtra(EXTRA_CLIENT_SECRET, clientSecret)
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, data)
        }
    }

    companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        const val SETUP_REQUEST_CODE = 50001
        const val EXTRA_CLIENT_SECRET = "client_secret"
        /** Name of a [com.stripe.android.model.StripeIntent.Status]; absent means not paid. */
        const val EXTRA_STATUS = "status"
    }
}
