/*
 * Requests a Google Pay payment for the given amount with the merchant and currency from card
 * verification. On success it sends the review and tips with the returned token; any other result
 * ends the call without further action.
 */
package app.tips2

import app.gpay.GpayClient
import app.gpay.GpayResult
import app.payment.GpayOption
import app.wallet.GpayRequest
import com.selronix.model.CurrencyAmount
import java.math.BigDecimal

class TryPayWithGpayCoroutine(
    private val viewModel: OrderReviewViewModel,
    private val amount: BigDecimal,
    private val gpayClient: GpayClient
) {

    suspend operator fun invoke() {
        val data = viewModel.getCardVerificationUseCase().paymentGatewayParams
        // The gateway params must carry a currency amount, and its currency prices the request.
        val currency = data.currencyAmount!!.currency

        val request = GpayRequest(
            gatewayMerchantId = data.merchantId,
            totalPrice = CurrencyAmount.fromDecimal(amount, currency)
        )
        val result = gpayClient.requestPayment(request)
        if (result is GpayResult.Success) {
            viewModel.sendReviewAndTips(GpayOption(result.token))
        }
    }

}
