package cache

import gpay.GpayChecker

interface PaymentOptionsCache {
    val paymentMethods: Array<String>?
    suspend fun isGpayReadyToPay() : Boolean
    fun setPaymentOptionId(id: Long)
    /**
     * Null drops the checker, so isGpayReadyToPay answers false again.
     */
    fun setGpayChecker(gpayChecker: GpayChecker?)
    fun reset()
    fun setPaymentMethods(paymentMethods: Array<String>)

    /**
     * Null until setPaymentOptionId is called, and again after reset().
     */
    val paymentOptionId: Long?
}
