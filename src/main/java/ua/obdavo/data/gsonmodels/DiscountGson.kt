/*
 * Discount record with a validity period and a currency, mapped from snake_case JSON keys. It is a
 * plain class rather than a data class, so it has no generated equals or copy.
 */
package ua.obdavo.data.gsonmodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class DiscountGson(
    @Json(name = "id") val id: Long,
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "amount") val amount: Float,
    @Json(name = "start_date") val startDate: Date,
    @Json(name = "end_date") val endDate: Date,
    @Json(name = "currency_code") val currencyCode: String
)
