/*
 * Builds a j_2 payment request from the gateway parameters of the pending card verification and
 * emits it as a completed payment result on the view model's event flow.
 */
package addcard

import com.cloudipsp.android.j_2
import app.ui.extensions.getDeviceLanguage
import app.payment.result.PaymentResult
import java.math.BigDecimal

suspend fun AddCardViewModel.addCard() {
    val p = cardVerificationCreate.paymentGatewayParams
    // requireNotNull throws IllegalArgumentException when the parameters carry no amount, so
    // nothing is emitted.
    val currencyAmount = requireNotNull(p.currencyAmount)
    // The amount is scaled by 100 and truncated by toInt, so 12.34 becomes 1234 and 12.345 becomes
    // 1234.
    val eventData = j_2(
        currencyAmount.amount.multiply(BigDecimal.valueOf(100)).toInt(),
        currencyAmount.currency.code,
        p.orderDescription,
        p.orderId,
        p.senderEmail
    ).also {
        // If looking up the device language in j_2.b_2 throws, j_2.b_2.en is used instead.
        fun getCloudIpspSupportedLanguage() = runCatching {
            j_2.b_2.valueOf(
                getDeviceLanguage()
            )
        }.getOrDefault(j_2.b_2.en)
        it.D1 = getCloudIpspSupportedLanguage()
        // A null URL counts as length 0 and passes; a URL longer than 2048 characters throws
        // before anything is emitted.
        if ((p.serverCallbackUrl?.length ?: 0) <= 2048) {
            it.E1 = p.serverCallbackUrl
        } else {
            throw IllegalArgumentException("server callback url should be not more than 10 symbols")
        }
        it.x1 = p.preauth
        it.z1 = p.verification
        it.y1 = p.requiredRectoken
    }
    _eventFlow.emit(PaymentResult.Completed(eventData))
}
