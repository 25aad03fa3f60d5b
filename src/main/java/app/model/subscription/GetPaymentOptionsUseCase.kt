/*
 * Builds the sorted list of payment options for a set of requested payment types, running on the
 * Default dispatcher. CARD expands into the saved cards for the delivery country and can flag some
 * of them as default. GPAY is included only when the cache reports readiness. Any other type maps
 * to exactly one option. The options are then sorted by type priority through
 * PaymentOptionComparator, and a failure from getCards becomes the result of the whole call.
 */
package app.model.subscription

import address2.GetDeliveryAddressUseCase
import app.api.CreditCardApi
import cache.PaymentOptionsCache
import app.payment.PaymentOption
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPaymentOptionsUseCase(
    private val paymentRepository: CreditCardApi,
    private val paymentOptionsCache: PaymentOptionsCache,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase
) {

    suspend operator fun invoke(
        cardTypes: Set<PaymentOption.PaymentType>,
        markCards: Boolean = false
    ): Result<List<PaymentOption>> = withContext(Dispatchers.Default) {
        // Each type adds zero or more options; CARD expands to all cards, so the result length
        // can differ from cardTypes.
        val paymentOptions = cardTypes.flatMap {
            when (it) {
                PaymentOption.PaymentType.CARD -> {
                    // A missing delivery address makes the country argument null instead of
                    // failing.
                    val deliveryAddress = getDeliveryAddressUseCase.invokeOptional()
                    // Returning from withContext here abandons the other types, so {CARD, GPAY}
                    // yields only the Failure if the card lookup fails.
                    val cards = when (val cardsResult = paymentRepository.getCards(deliveryAddress?.country)) {
                        is Result.Failure -> return@withContext cardsResult
                        is Result.Success -> cardsResult.data
                    }
                    if (markCards) {
                        // Unlike getCards, a failure here is thrown, so callers get an exception
                        // rather than a Result.Failure.
                        val usedCards = when (val idsResult = paymentRepository.getCardIds()) {
                            is Result.Failure -> throw idsResult.error
                            is Result.Success -> idsResult.data
                        }
                        // Cards whose id is missing from the returned id list get flagged
                        cards.map { card ->
                            if (card.id !in usedCards) card.copy(isDefault = true)
                            else card
                        }
                    } else {
                        cards
                    }
                }
                PaymentOption.PaymentType.GPAY -> {
                    // Only the cached readiness flag is checked, so a stale cache can hide or show
                    // GPAY.
                    if (paymentOptionsCache.isGpayReadyToPay()) {
                        listOf(PaymentOption(PaymentOption.PaymentType.GPAY))
                    } else {
                        emptyList()
                    }
                }
                else -> listOf(PaymentOption(it))
            }
        }.sortedWith(PaymentOptionComparator())

        // For example, {CARD, GPAY} with three cards and GPAY not ready gives three options.
        Result.Success(paymentOptions)
    }
}
