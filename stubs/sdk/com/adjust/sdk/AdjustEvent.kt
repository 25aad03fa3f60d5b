// Stand-in for the Adjust SDK's AdjustEvent (com.adjust.sdk), which no registry serves at the
// versions tried: an event token with the callback and partner parameters, revenue and order id
// given to it, kept as given.
package com.adjust.sdk

class AdjustEvent(val eventToken: String) {

    val callbackParameters = linkedMapOf<String, String?>()

    val partnerParameters = linkedMapOf<String, String?>()

    var revenue: Double? = null
        private set

    var currency: String? = null
        private set

    var orderId: String? = null
        private set

    fun addCallbackParameter(key: String, value: String?) {
        callbackParameters[key] = value
    }

    fun addPartnerParameter(key: String, value: String?) {
        partnerParameters[key] = value
    }

    fun setRevenue(revenue: Double, currency: String?) {
        this.revenue = revenue
        this.currency = currency
    }

    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }
}
