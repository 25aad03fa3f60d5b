package app.gpay

import app.wallet.GpayRequest

/**
 * Asks Google Pay for a payment token for the request; the screen's host activity does it.
 */
interface GpayClient {
    suspend fun requestPayment(request: GpayRequest): GpayResult
}
