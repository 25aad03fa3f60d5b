/*
 * Holds one modifier as read from JSON and maps it to the cart's Modifier, filling gaps on the
 * way: a missing alcohol flag becomes false, and price together with its currency code becomes a
 * CurrencyAmount.
 */
package ua.obdavo.data.model.modifier

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import cart.modifier.Modifier
import ua.obdavo.data.model.NetworkUnit

@JsonClass(generateAdapter = true)
class NetworkModifier(
    @JsonName(name = "id") val id: Long,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "currency_code") val currency: String? = null,
    @JsonName(name = "price") val price: Double = 0.0,
    @JsonName(name = "alcohol") val alcohol: Boolean? = null,
    @JsonName(name = "units") val units: List<NetworkUnit>
) {
    /**
     * A null currency code is still passed on, with Currency.XXX handed to getWithDefault as the
     * fallback.
     */
    fun toDomain() = Modifier(
        id = id,
        title = title,
        price = CurrencyAmount.fromNumber(
            value = price,
            currency = Currency.getWithDefault(currency, Currency.XXX)
        ),
        alcohol = alcohol ?: false,
        units = units.map(NetworkUnit::toDomain)
    )
}
