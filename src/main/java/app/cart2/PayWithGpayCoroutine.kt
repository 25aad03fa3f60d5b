package app.cart2

import com.selronix.model.CurrencyAmount
import app.gpay.GooglePayManager
import app.gpay.GooglePayResult
import app.ui2.asLoadedOrNull

class PayWithGpayCoroutine(
    private val viewModel: CartViewModel,
    private val paymentService: GooglePayManager
) {

    suspend fun run() {
        val cardPaymentData = viewModel.getCardVerificationUseCase().paymentGatewayParams.gatewayMerchantId
        // Without a loaded total no payment is requested, and the error is only logged.
        val price: CurrencyAmount = viewModel.stateFlow.asLoadedOrNull()?.prices?.total ?: run {
            viewModel.uiLogger.e("Price can't be null")
            return
        }
        val result = paymentService.requestPayment(GoogleVerifyParams(cardPaymentData, price))

        // Only a successful result emits an action. Other results are dropped.
        if (result is GooglePayResult.Success) {
            viewModel.actionFlow.emit(GpayRequestSuccess(result.data))
        }
    }
}
