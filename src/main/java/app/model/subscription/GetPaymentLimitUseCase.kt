/*
 * Fetches payment limits for a store and, on success, removes GPAY limits unless the cache reports
 * Google Pay ready to pay. Failures pass through unchanged.
 */
package app.model.subscription

import app.api.StoreApi
import cache.PaymentOptionsCache
import app.payment.PaymentLimit
import app.payment.PaymentOption.PaymentType
import result.Result

class GetPaymentLimitUseCase(private val supplierRepository: StoreApi, private val paymentOptionsCache: PaymentOptionsCache) {

    private suspend fun includeGpay(paymentLimits: List<PaymentLimit>): List<PaymentLimit> {
        val gpayEnabled = paymentOptionsCache.isGpayReadyToPay()
        return paymentLimits.filter {
            // Non-GPAY limits are always kept. GPAY entries survive only when gpayEnabled, which
            // is read once before filtering, is true.
            it.type != PaymentType.GPAY || gpayEnabled
        }
    }

    suspend operator fun invoke(storeId: Long): Result<List<PaymentLimit>> = when (val result = supplierRepository.getStores(storeId)) {
        is Result.Success -> Result.Success(includeGpay(result.data))
        is Result.Failure -> result
    }
}
