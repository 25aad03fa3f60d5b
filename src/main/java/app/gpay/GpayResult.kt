package app.gpay

/**
 * The outcome of a Google Pay request; Success carries the payment token.
 */
sealed class GpayResult {
    data class Success(val token: String) : GpayResult()
}
