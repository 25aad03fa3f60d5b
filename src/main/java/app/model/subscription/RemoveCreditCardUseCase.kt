/*
 * Looks up a saved card by id and, when the pending order is paying with that card, resets the
 * order's payment method. It returns the card lookup result unchanged. A failed lookup returns at
 * once without reading the cart.
 */
package app.model.subscription

import app.api.CreditCardApi
import result.Result
import app.repository.CartRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.obdavo.domain.models.CreditCard

class RemoveCreditCardUseCase(
    private val paymentRepository: CreditCardApi,
    private val cartRepository: CartRepository,
    private val resetPaymentMethodUseCase: ResetPaymentMethodUseCase
) {

    suspend operator fun invoke(cardId: Long): Result<CreditCard> = withContext(Dispatchers.Default) {
        val result = paymentRepository.getSavedCard(cardId)
        if (result is Result.Failure) {
            return@withContext result
        }
        val pendingOrder = cartRepository.getPendingOrder()
        val pendingOrderPaymentDetails = pendingOrder.paymentDetails
        // The removed card was selected for the pending order, so its payment method is reset
        if (pendingOrderPaymentDetails.paymentCardId == cardId) {
            // This runs before the result is returned, so the pending order no longer points at
            // the card when the caller sees it.
            resetPaymentMethodUseCase()
        }
        result
    }
}
