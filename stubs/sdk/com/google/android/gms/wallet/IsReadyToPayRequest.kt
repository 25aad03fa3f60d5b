// Stand-in for Google Pay's IsReadyToPayRequest (com.google.android.gms:play-services-wallet, not
// served here): keeps the request's JSON.
package com.google.android.gms.wallet

class IsReadyToPayRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): IsReadyToPayRequest = IsReadyToPayRequest(json)
    }
}
