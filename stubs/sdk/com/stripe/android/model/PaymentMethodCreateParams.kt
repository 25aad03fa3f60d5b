// Stand-in for the Stripe Android SDK's PaymentMethodCreateParams (com.stripe:stripe-android, not
// served here): holds the card or iDEAL details and billing details; parcelled in navigation
// arguments.
package com.stripe.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodCreateParams(
    val type: String,
    val card: Card? = null,
    val ideal: Ideal? = null,
    val billingDetails: PaymentMethod.BillingDetails? = null,
    val metadata: Map<String, String>? = null,
) : Parcelable {

    @Parcelize
    data class Card(
        val number: String?,
        val expiryMonth: Int?,
        val expiryYear: Int?,
        val cvc: String?,
    ) : Parcelable

    @Parcelize
    data class Ideal(val bank: String?) : Parcelable

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            card: Card,
            billingDetails: PaymentMethod.BillingDetails? = null,
            metadata: Map<String, String>? = null,
        ): PaymentMethodCreateParams =
            PaymentMethodCreateParams("card", card = card, billingDetails = billingDetails, metadata = metadata)

        @JvmStatic
        @JvmOverloads
        fun create(
            ideal: Ideal,
            billingDetails: PaymentMethod.BillingDetails? = null,
            metadata: Map<String, String>? = null,
        ): PaymentMethodCreateParams =
            PaymentMethodCreateParams("ideal", ideal = ideal, billingDetails = billingDetails, metadata = metadata)
    }
}
