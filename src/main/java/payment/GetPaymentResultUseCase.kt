package payment

import cache.PaymentCache

/** Use case for the result of a payment, over the payment cache. */
class GetPaymentResultUseCase(
    val paymentCache: PaymentCache,
)
