/*
 * Carries one fee entry of a supplier as read from JSON and maps it to a domain FeeRule priced in
 * a currency the caller passes in. Only the types min_order_amount and small_order_fee give a
 * rule; any other type string gives null, so unknown fee kinds drop out.
 */
package ua.obdavo.data.model.supplier

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fee.FeeRule

@JsonClass(generateAdapter = true)
class NetworkFee(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: String,
    @Json(name = "amount") val amount: Double,
    @Json(name = "min_revenue") val minRevenue: Double?,
) {
    /**
     * For min_order_amount, minRevenue is ignored.
     */
    fun toFeeRule(currency: Currency): FeeRule? = when (type) {
        "min_order_amount" -> {
            val currencyAmount: CurrencyAmount = CurrencyAmount.fromNumber(amount, currency)
            FeeRule.MinOrderAmountRule(currencyAmount)
        }
        "small_order_fee" -> {
            // A missing min_revenue becomes zero. amount is the fee and min_revenue is freeFrom.
            val currencyAmount = minRevenue
                ?.let { CurrencyAmount.fromNumber(it, currency) }
                ?: CurrencyAmount.zero(currency)
            FeeRule.SmallOrderFee(amount = CurrencyAmount.fromNumber(amount, currency), freeFrom = currencyAmount)
        }
        else -> null
    }
}
