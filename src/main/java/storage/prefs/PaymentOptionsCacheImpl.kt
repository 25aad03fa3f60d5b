/*
 * Holds the chosen payment option, the method list and the Google Pay checker in memory only, so
 * every value is lost with the instance and starts as null.
 */
package storage.prefs

import gpay.GpayChecker

class PaymentOptionsCacheImpl : cache.PaymentOptionsCache {

    override var paymentOptionId: Long? = null
        private set

    private var gpayChecker: GpayChecker? = null

    override var paymentMethods: Array<String>? = null
        private set

    override suspend fun isGpayReadyToPay(): Boolean {
        // False when no checker is set.
        return gpayChecker?.isReadyToPay() ?: false
    }

    override fun setPaymentOptionId(id: Long) {
        this.paymentOptionId = id
    }

    override fun setGpayChecker(
        gpayChecker: GpayChecker?
    ) {
        this.gpayChecker = gpayChecker
    }

    override fun reset() {
        // The checker is kept, and only setGpayChecker(null) drops it.
        paymentOptionId = null
        paymentMethods = null
    }

    override fun setPaymentMethods(paymentMethods: Array<String>) {
        this.paymentMethods = paymentMethods
    }
}
