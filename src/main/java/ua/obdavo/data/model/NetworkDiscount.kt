/*
 * Holds a discount as the server sends it, with each property bound to a snake_case JSON key, and
 * converts it to the domain Discount.
 */
package ua.obdavo.data.model

import app.payment.CoverType
import app.payment.Discount
import app.payment.DiscountType
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import java.util.Date

@JsonClass(generateAdapter = true)
class NetworkDiscount(
	@JsonName(name = "id")
	val id: Long,
	
	@JsonName(name = "enabled")
	val enabled: Boolean,
	
	@JsonName(name = "title")
	val title: String,
	
	@JsonName(name = "description")
	val description: String?,
	
	@JsonName(name = "type")
	val type: String,
	
	@JsonName(name = "cover_type")
	val coverType: String,
	
	@JsonName(name = "amount")
	val amount: Float,
	
	@JsonName(name = "start_date")
	val startDate: Date,
	
	@JsonName(name = "end_date")
	val endDate: Date,
	
	@JsonName(name = "currency_code")
	val currencyCode: String
) {
	/**
	 * An unknown type or cover type code maps to null rather than failing; if two constants share
	 * a code, the first in declaration order is used.
	 */
	fun toDomain(): Discount = Discount(
		id = id,
		enabled = enabled,
		title = title,
		description = description,
		type = DiscountType.values().firstOrNull { it.code == type },
		coverType = CoverType.values().firstOrNull { it.code == coverType },
		amount = amount,
		startDate = startDate,
		endDate = endDate,
		currencyCode = currencyCode
	)
}
