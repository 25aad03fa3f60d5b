// Stand-in for the Stripe Android SDK's PaymentConfiguration (com.stripe:stripe-android, not served
// here): keeps the publishable key the app sets up; nothing is sent anywhere.
package com.stripe.android

import android.content.Context

class PaymentConfiguration(val publishableKey: String) {
    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }
    }
}
