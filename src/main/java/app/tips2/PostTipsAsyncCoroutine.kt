/*
 * Charges the tips amount for the view model's order through the payment repository, using the
 * given option. A Failure is thrown as its exception.
 */
package app.tips2

import java.math.BigDecimal
import result.Result
import app.payment.PaymentOption

class PostTipsAsyncCoroutine(
    private val viewModel: OrderReviewViewModel,
    private val amount: BigDecimal,
    private val tips: PaymentOption
) {

    suspend operator fun invoke() {
        val orderId = viewModel.orderId

        val response = viewModel.paymentRepository.chargeCard(orderId, tips, amount)
        when (response) {
            is Result.Failure -> throw response.exception
            is Result.Success -> {
            }
        }
    }

}
