package app.gpay

/**
 * The outcome of a Google Pay request; Success carries the payment token, Unpaid stands for a
 * request cancelled or failed.
 */
sealed class GpayResult {
    data class Success(val token: String) : GpayResult()

    object Unpaid : GpayResult()
}
