// Stand-in for the Fondy (Cloudipsp) Android SDK's client, named e_2 in the app's code
// (com.cloudipsp:android, not served here): it keeps the merchant and the web view it is given and
// takes no payment: pay always answers that the payment service is not available (unpaid).
package com.cloudipsp.android

class e_2(val merchantId: Int, val webView: CloudipspWebView) {
    /** The SDK's error type. */
    open class d_2(message: String?) : RuntimeException(message)

    /** No payment is taken; the callback hears that the payment service cannot be reached. */
    fun pay(card: a_2, order: j_2?, callback: Cloudipsp.PayCallback) {
        callback.onPaidFailure(Cloudipsp.Exception.c_2("payment service not available"))
    }

    companion object {
        @JvmField
        var f: Boolean = false
    }
}
