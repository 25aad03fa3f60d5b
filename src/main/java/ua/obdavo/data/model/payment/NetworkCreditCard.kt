/*
 * Holds a saved card as read from JSON and maps it to the domain CreditCard, resolving the
 * card_type text to a CardBrand entry.
 */
package ua.obdavo.data.model.payment

import app.payment.CardBrand
import com.squareup.moshi.JsonClass
import ua.obdavo.domain.models.CreditCard
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkCreditCard(
    @JsonName(name = "id") val id: Long,
    @JsonName(name = "user_id") val userId: Long? = null,
    @JsonName(name = "pan") val pan: String,
    @JsonName(name = "rec_token") val recToken: String? = null,
    @JsonName(name = "card_type") val cardType: String,
    @JsonName(name = "bank_name") val bankName: String? = null,
) {

    /**
     * A null recToken becomes an empty string. cardType is compared case-insensitively with each
     * CardBrand label, and with no match the conversion throws IllegalArgumentException carrying
     * the slug.
     */
    fun toDomain(): CreditCard = CreditCard(
        id = id,
        userId = userId,
        pan = pan,
        recToken  = recToken ?: "",
        bankName  = bankName,
        paymentSystem = CardBrand.entries.find {
            it.label.equals(cardType, ignoreCase = true)
        } ?: throw IllegalArgumentException("Unknown payment system slug '$cardType'.")
    )
}
