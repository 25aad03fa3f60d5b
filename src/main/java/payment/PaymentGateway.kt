package payment

import gpay.GpayChecker
import order.OrderItemHolder

/**
 * Pays an order through the platform wallet.
 */
interface PaymentGateway : GpayChecker {

    suspend fun pay(item: OrderItemHolder): PaymentResult
}
