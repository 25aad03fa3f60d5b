// Stand-in for the Fondy (Cloudipsp) Android SDK's payment callback and errors
// (com.cloudipsp:android, not served here).
package com.cloudipsp.android

class Cloudipsp {
    interface PayCallback {
        fun onPaidProcessed(receipt: Receipt)

        fun onPaidFailure(e: Exception)
    }

    sealed class Exception(message: String?) : e_2.d_2(message) {
        /** The payment service answered with error code [c]. */
        class a_2(val c: Int, message: String?) : Exception(message)

        /** The payment service could not be reached. */
        class c_2(message: String?) : Exception(message)
    }
}
