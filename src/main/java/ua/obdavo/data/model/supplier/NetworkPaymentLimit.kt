/*
 * Models one payment limit from JSON: type and promo-code flag are required, while currency code
 * and maximum sum default to null.
 */
package ua.obdavo.data.model.supplier

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkPaymentLimit(
    @Json(name = "type")
    val type: String,

    @Json(name = "currency_code")
    val currency: String? = null,

    @Json(name = "max_sum")
    val maxSum: Double? = null,

    @Json(name = "can_use_promocode")
    val canUsePromocode: Boolean,
)
