/*
 * Looks up one credit card by id on the IO dispatcher.
 */
package app.model.subscription

import app.api.CreditCardApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.obdavo.domain.models.CreditCard

class GetCreditCardByIdUseCase(
    private val paymentRepository: CreditCardApi,
) {
    suspend operator fun invoke(cardId: Long): CreditCard? = withContext(Dispatchers.IO) {
        // A failed lookup yields null rather than an error.
        return@withContext paymentRepository.getCardDetails(cardId).getOrNull()
    }
}
