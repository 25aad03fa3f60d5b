package results

import payment.GetPaymentResultUseCase

/** Handles the result of a payment, which it gets from the payment result use case. */
class PaymentResultHandler(
    val getPaymentResultUseCase: GetPaymentResultUseCase,
)
