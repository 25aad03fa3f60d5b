/*
 * Picks the payment option to preselect from a list of allowed payment types. invoke first drops
 * GPAY unless the cache reports it ready. It then reads the last selected type from the card API
 * and reuses that type while it is still allowed. Otherwise it walks every type in
 * PriorityComparator order and takes the first allowed one that yields an option. CARD resolves to
 * the first saved credit card, and EMPTY is the fallback when nothing fits.
 */
package app.model.subscription

import app.api.CreditCardApi
import cache.PaymentOptionsCache
import session.SessionCache
import app.payment.PaymentOption
import app.payment.PaymentOption.PaymentType
import app.payment.PriorityComparator
import result.Result
import ua.obdavo.domain.models.CreditCard

class GetDefaultPaymentUseCase(private val paymentRepository: CreditCardApi,
                               private val getCreditCardsUseCase: GetCreditCardsUseCase,
                               private val sessionCache: SessionCache,
                               private val paymentOptionsCache: PaymentOptionsCache) {

    private suspend fun getDefaultCreditCard(): CreditCard? = (getCreditCardsUseCase() as? Result.Success<List<CreditCard>>)?.data?.firstOrNull()

    private suspend fun getDefaultPaymentOption(paymentTypes: List<PaymentType>): PaymentOption {
        // First available type in priority order that yields a payment option
        PaymentType.values().sortedWith(PriorityComparator<PaymentType>()).forEach { paymentType ->
            if (paymentTypes.contains(paymentType)) {
                // return@forEach skips to the next type, so a type with no option is passed over,
                // such as CARD with no saved card or MULTIBANCO.
                return tryCreatePaymentOptionOfType(paymentType) ?: return@forEach
            }
        }
        return PaymentOption(PaymentType.EMPTY)
    }

    /**
     * Any non-success result from getSelectedCard becomes EMPTY, which sends getPaymentOption to
     * the priority walk.
     */
    private suspend fun getLastPaymentType(): PaymentType = (paymentRepository.getSelectedCard() as? Result.Success<PaymentType>)?.data ?: PaymentType.EMPTY

    private suspend fun getPaymentOption(lastPaymentType: PaymentType, paymentTypes: List<PaymentType>): PaymentOption =
        if (lastPaymentType !in paymentTypes) getDefaultPaymentOption(paymentTypes) else when (lastPaymentType) {
            // When CARD was last used but no card is saved, CARD is removed from the list so the
            // priority walk cannot try it again.
            PaymentType.CARD -> getDefaultCreditCard() ?: getDefaultPaymentOption(paymentTypes.filterNot { it == PaymentType.CARD })
            PaymentType.EMPTY -> getDefaultPaymentOption(paymentTypes)
            else -> PaymentOption.create(lastPaymentType)
        }

    private suspend fun tryCreatePaymentOptionOfType(paymentType: PaymentType): PaymentOption? = when (paymentType) {
        PaymentType.CARD -> getDefaultCreditCard()
        PaymentType.MULTIBANCO -> null
        else -> PaymentOption(paymentType)
    }

    private suspend fun includeGpay(paymentTypes: List<PaymentType>): List<PaymentType> {
        val gpayEnabled = paymentOptionsCache.isGpayReadyToPay()
        return paymentTypes.filter {
            it != PaymentType.GPAY || gpayEnabled
        }
    }

    /**
     * A logged-out session returns EMPTY without calling the repository or either cache.
     */
    suspend operator fun invoke(paymentTypes: List<PaymentType>): PaymentOption =
        if (sessionCache.isLoggedIn) getPaymentOption(getLastPaymentType(), includeGpay(paymentTypes)) else PaymentOption(PaymentType.EMPTY)
}
