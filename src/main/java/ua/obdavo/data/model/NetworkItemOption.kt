/*
 * Describes an item option as read from JSON and converts it to the app's ItemOption.
 */
package ua.obdavo.data.model

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.menu.ItemOption

@JsonClass(generateAdapter = true)
class NetworkItemOption(
    @JsonName(name = "id") val id: Long,
    @JsonName(name = "title") val title: String? = null,
    @JsonName(name = "price") val price: Double? = null,
    @JsonName(name = "currency_code") val currency: String? = null,
    @JsonName(name = "units") val units: List<NetworkUnit>? = null,
    @JsonName(name = "active") val active: Boolean? = null
) {
    /**
     * A missing price becomes 0.0 and missing units an empty list; the currency code goes to
     * Currency.fromCode with Currency.XXX as the other argument, while title and active may stay
     * null.
     */
    fun toDomain(): ItemOption {
        return ItemOption(
            id = id,
            title = title,
            price = CurrencyAmount.fromNumber(
                price ?: 0.0,
                Currency.fromCode(currency, Currency.XXX)
            ),
            units = units?.map { it.toDomain() } ?: emptyList(),
            active = active
        )
    }
}
