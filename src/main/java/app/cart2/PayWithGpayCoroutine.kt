/*
 * Requests a Google Pay payment for the loaded cart total using the gateway merchant id. On
 * success it emits GpayRequestSuccess with the returned token.
 */
package app.cart2

import com.selronix.model.CurrencyAmount
import app.gpay.GpayClient
import app.gpay.GpayResult
import app.wallet.GpayRequest
import app.ui2.asLoadedOrNull

class PayWithGpayCoroutine(
    private val viewModel: CartViewModel,
    private val paymentService: GpayClient
) {

    suspend fun run() {
        val cardPaymentData = viewModel.getCardVerificationUseCase().paymentGatewayParams.merchantId
        // Without a loaded state or a total, it logs and returns before any payment is requested.
        val price: CurrencyAmount = viewModel.stateFlow.asLoadedOrNull()?.prices?.total ?: run {
            viewModel.uiLogger.e("Price can't be null")
            return
        }
        val result = paymentService.requestPayment(GpayRequest(cardPaymentData, price))

        // Other results emit nothing.
        if (result is GpayResult.Success) {
            viewModel.actionFlow.emit(CartEffect.GpayRequestSuccess(result.token))
        }
    }
}
