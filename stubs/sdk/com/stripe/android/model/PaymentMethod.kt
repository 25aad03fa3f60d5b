// Stand-in for the Stripe Android SDK's PaymentMethod (com.stripe:stripe-android, not served here):
// only its billing details, which the app hands to PaymentMethodCreateParams.
package com.stripe.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class PaymentMethod {
    @Parcelize
    data class BillingDetails(
        val name: String? = null,
        val email: String? = null,
    ) : Parcelable
}
