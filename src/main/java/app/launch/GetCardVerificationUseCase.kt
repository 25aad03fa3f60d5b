/*
 * Creates a card verification on the IO dispatcher with the delivery country when one is known,
 * returning its data or throwing the Failure's error.
 */
package app.launch

import address2.GetDeliveryAddressUseCase
import app.api.CreditCardApi
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.obdavo.domain.models.CardVerificationCreate

class GetCardVerificationUseCase(
    private val paymentRepository: CreditCardApi,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase
) {
    suspend operator fun invoke(): CardVerificationCreate = withContext(Dispatchers.IO) {
        // A missing address gives a null country, which is still sent to createCardVerification.
        val country = getDeliveryAddressUseCase.invokeOptional()?.country
        when (val result = paymentRepository.createCardVerification(country)) {
            is Result.Failure -> throw result.error
            is Result.Success -> result.data
        }
    }
}
