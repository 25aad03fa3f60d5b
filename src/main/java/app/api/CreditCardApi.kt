/*
 * Declares suspending card operations, each returning its value in a Result. Cards can be listed
 * for an optional user id or fetched one at a time by Long card id. A verification can be started
 * for a user or read back by token. A card is charged with a PaymentOption and a BigDecimal
 * amount. Further calls return the card ids and the selected payment type.
 */
package app.api

import app.menu.CardVerification
import app.payment.PaymentOption
import result.Result
import ua.obdavo.domain.models.CardVerificationCreate
import ua.obdavo.domain.models.CreditCard
import java.math.BigDecimal

interface CreditCardApi {
    suspend fun getCards(userId: String?): Result<List<CreditCard>>
    suspend fun createCardVerification(userId: String?): Result<CardVerificationCreate>
    suspend fun getCardDetails(cardId: Long): Result<CreditCard>
    suspend fun getSavedCard(cardId: Long): Result<CreditCard>
    suspend fun chargeCard(cardId: Long, itemIds: PaymentOption, amount: BigDecimal): Result<Unit>
    suspend fun getCardToken(token: String): Result<CardVerification>
    suspend fun getCardIds(): Result<List<Long>>
    suspend fun getSelectedCard(): Result<PaymentOption.PaymentType>
}
