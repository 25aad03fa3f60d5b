// Stand-in for Google Pay's PaymentData (com.google.android.gms:play-services-wallet, not served
// here): the type a payment-data task would yield; this stand-in never yields one.
package com.google.android.gms.wallet

import android.content.Intent

class PaymentData private constructor(private val json: String) {

    fun toJson(): String = json

    companion object {
        /** The wallet stand-in returns no payment data, so no result intent carries any. */
        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = null
    }
}
