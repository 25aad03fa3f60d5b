// Stand-in for the Fondy (Cloudipsp) Android SDK's Receipt (com.cloudipsp:android, not served here):
// the outcome of a payment, which this stand-in never makes.
package com.cloudipsp.android

data class Receipt(val maskedCard: String, val status: Status) {
    enum class Status {
        processing,
        approved,
    }
}
