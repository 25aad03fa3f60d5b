package payment

import order.OrderItemHolder

/**
 * Pays an order through the platform wallet.
 */
interface PaymentGateway {

    suspend fun isReadyToPay(): Boolean

    suspend fun pay(item: OrderItemHolder): PaymentResult
}
