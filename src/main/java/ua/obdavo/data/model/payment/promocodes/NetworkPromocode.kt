package ua.obdavo.data.model.payment.promocodes

import app.payment.CardBrand
import com.selronix.model.CurrencyAmount
import com.selronix.model.Currency
import com.squareup.moshi.JsonClass
import promo.PromoCode
import promo.PromoCodeAvailability
import promo.PromoCodeStatus
import com.squareup.moshi.Json as JsonName
import java.util.Date

@JsonClass(generateAdapter = true)
class NetworkPromocode(
    @JsonName(name = "id") val id: Long,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "status") val status: String,
    @JsonName(name = "type") val type: String? = null,
    @JsonName(name = "code") val code: String,
    @JsonName(name = "currency_code") val currency: String? = null,
    @JsonName(name = "bonuses_amount") val bonusesAmount: Double,
    @JsonName(name = "start_at") val startAt: Date? = null,
    @JsonName(name = "finish_at") val finishAt: Date? = null,
    @JsonName(name = "used_count") val usedCount: Long? = null,
    @JsonName(name = "for_new_users_only") val forNewUser: Boolean,
    @JsonName(name = "restrict_card_types") val restrictToPaymentSystems: Boolean,
    @JsonName(name = "card_types") val paymentSystems: List<String>,
    @JsonName(name = "availability") val availability: NetworkPromoCodeAvailability,
) {
    /**
     * status becomes the first PromoCodeStatus whose value matches exactly, or null when none
     * matches. The currency code is resolved with Currency.XXX given as the default, and
     * bonusesAmount is wrapped with that currency.
     */
    fun toDomain(): PromoCode {
        return PromoCode(
            id = id,
            title = title,
            status = PromoCodeStatus.values().firstOrNull { it.value == status },
            type = type,
            code = code,
            bonusesAmount = CurrencyAmount.fromNumber(bonusesAmount, Currency.fromCode(currency, default = Currency.XXX)),
            startAt = startAt,
            finishAt = finishAt,
            usedCount = usedCount,
            forNewUser = forNewUser,
            restrictToPaymentSystem = restrictToPaymentSystems,
            paymentSystems = paymentSystems.mapNotNull {
                // A card type matches a CardBrand label while ignoring case, so a value that
                // differs only in case still maps. Entries that match no label are dropped from
                // the list rather than failing.
                CardBrand.values().firstOrNull { brand -> brand.label.equals(it, ignoreCase = true) }
            },
            availability = PromoCodeAvailability(
                enabled = availability.enabled,
                message = availability.message
            )
        )
    }
}
