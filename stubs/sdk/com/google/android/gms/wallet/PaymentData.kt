// Stand-in for Google Pay's PaymentData (com.google.android.gms:play-services-wallet, not served
// here): the payment sheet's answer, its JSON carried in the result intent under EXTRA_PAYMENT_DATA.
package com.google.android.gms.wallet

import android.content.Intent

class PaymentData private constructor(private val json: String) {

    fun toJson(): String = json

    companion object {
        const val EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData"

        /** Null when the intent carries no payment data. */
        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA_PAYMENT_DATA)?.let(::PaymentData)
    }
}
