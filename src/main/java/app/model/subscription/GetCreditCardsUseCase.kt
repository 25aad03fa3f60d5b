/*
 * Fetches the user's credit cards for the delivery country, optionally narrowed to ids the card
 * API reports.
 */
package app.model.subscription

import address2.GetDeliveryAddressUseCase
import app.api.CreditCardApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Result
import ua.obdavo.domain.models.CreditCard

class GetCreditCardsUseCase(
    private val paymentRepository: CreditCardApi,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
) {
    /**
     * Returns the credit cards whose ids are among those reported by [CreditCardApi.getCardIds].
     */
    suspend fun getCreditCardsWithoutWFP(): Result<List<CreditCard>> {
        val creditCardsResult = invoke()
        val wfpCardsResult = paymentRepository.getCardIds()

        // A failure loading the cards passes through unchanged; the id result is unwrapped per
        // card inside the filter, so never when the list is empty.
        return creditCardsResult.map { cards ->
            cards.filter { card -> wfpCardsResult.getOrThrow().contains(card.id) }
        }
    }

    suspend operator fun invoke(): Result<List<CreditCard>> = withContext(Dispatchers.IO) {
        // With no delivery address the country is null and is passed on as is.
        val country = getDeliveryAddressUseCase.invokeOptional()?.country
        return@withContext paymentRepository.getCards(country)
    }
}
