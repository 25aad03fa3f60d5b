/*
 * Fetches an order's card verification through CreditCardApi, throws a Failure's error, and
 * returns once the status leaves PENDING or the attempts run out.
 */
package app.launch

import app.api.CreditCardApi
import result.Result
import kotlinx.coroutines.delay
import app.menu.CardVerification
import ua.obdavo.domain.models.TransactionStatus

class GetCardStatusVerificationUseCase(
    private val paymentRepository: CreditCardApi
) {
    // Polls the verification up to three times, waiting between attempts while it is still pending
    suspend operator fun invoke(orderId: String): CardVerification {
        var retries = 0
        while (true) {
            val cardVerificationResponse = when (val result = paymentRepository.getCardToken(orderId)) {
                is Result.Failure -> throw result.error
                is Result.Success -> result.data
            }
            // For a status stuck at PENDING, fetches run at retries 0, 1 and 2, making three
            // requests and two 2000 ms waits, and the third response is returned here.
            if (cardVerificationResponse.status != TransactionStatus.PENDING || retries == 2) return cardVerificationResponse
            delay(2000)
            if (++retries >= 3) return cardVerificationResponse
        }
    }
}
