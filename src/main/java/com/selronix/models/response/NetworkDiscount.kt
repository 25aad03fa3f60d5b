/*
 * Holds one discount record with ten required, non-null properties: id, enabled flag, title,
 * description, type, cover type, amount, start and end dates, and currency code. Each is bound to
 * its snake_case JSON key.
 */
package com.selronix.models.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import java.util.Date

@JsonClass(generateAdapter = true)
class NetworkDiscount(
    @JsonName(name = "id") val id: Long,
    @JsonName(name = "enabled") val enabled: Boolean,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "description") val description: String,
    @JsonName(name = "type") val type: String,
    @JsonName(name = "cover_type") val coverType: String,
    @JsonName(name = "amount") val amount: Float,
    @JsonName(name = "start_date") val startDate: Date,
    @JsonName(name = "end_date") val endDate: Date,
    @JsonName(name = "currency_code") val currencyCode: String
)
