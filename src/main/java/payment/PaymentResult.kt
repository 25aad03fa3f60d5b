package payment

/**
 * Outcome of a wallet payment. Success carries the wallet's payment data as JSON.
 */
sealed class PaymentResult {

    data class Success(val paymentData: String) : PaymentResult()

    object Cancelled : PaymentResult()

    data class Failure(val throwable: Throwable) : PaymentResult()
}
