// Stand-in for Google Pay's PaymentDataRequest (com.google.android.gms:play-services-wallet, not
// served here): keeps the request's JSON.
package com.google.android.gms.wallet

class PaymentDataRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}
