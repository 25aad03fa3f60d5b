// Stand-in for the Fondy (Cloudipsp) Android SDK's client, named e_2 in the app's code
// (com.cloudipsp:android, not served here): it keeps the merchant and the web view it is given and
// takes no payment.
package com.cloudipsp.android

class e_2(val merchantId: Int, val webView: CloudipspWebView) {
    /** The SDK's error type. */
    open class d_2(message: String?) : RuntimeException(message)

    companion object {
        @JvmField
        var f: Boolean = false
    }
}
