/*
 * Declares the order modifier read from JSON, where id, amount, currency_code and modifier must be
 * present and a missing price falls back to 0.0.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonClass
import ua.obdavo.data.model.modifier.NetworkModifier
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkOrderModifier(

    @JsonName(name = "id")
    val id: Long,

    @JsonName(name = "amount")
    val amount: Int,

    @JsonName(name = "currency_code")
    val currency: String,

    @JsonName(name = "price")
    val price: Double = 0.0,

    @JsonName(name = "modifier")
    val modifier: NetworkModifier

)
