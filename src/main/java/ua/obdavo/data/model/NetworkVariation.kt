/*
 * Holds one item variation as sent by the API and converts it to the domain Variation.
 */
package ua.obdavo.data.model

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.menu.Variation

@JsonClass(generateAdapter = true)
class NetworkVariation(
    @JsonName(name = "id")
    var id: Long,
    @JsonName(name = "item_id")
    var itemId: Long,
    @JsonName(name = "title")
    var title: String,
    @JsonName(name = "currency_code")
    val currency: String,
    @JsonName(name = "price")
    var price: Double,
    @JsonName(name = "alcohol")
    val alcohol: Boolean? = null,
    @JsonName(name = "units")
    var units: List<NetworkUnit>
) {

    fun toDomain(): Variation {
        return Variation(
            id = id,
            itemId = itemId,
            title = title,
            price = CurrencyAmount.fromNumber(
                price, Currency.fromCode(
                    currency, Currency.XXX
                )
            ),
            alcohol = alcohol ?: false,
            units = units.map { it.toDomain() }
        )
    }

}
