/*
 * Referral settings model, with each property bound to the snake_case JSON key in its annotation.
 */
package ua.obdavo.data.model.payment.promocodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Only availablePeriod has a default, which the adapter applies when its key is absent.
 */
@JsonClass(generateAdapter = true)
public class NetworkReferralSettings(
    @JsonName(name = "discount")
  public val discount: Float,
    @JsonName(name = "min_price")
  public val minPrice: Float,
    @JsonName(name = "available_period")
  public val availablePeriod: Int?=null,
    @JsonName(name = "currency_code")
  public val currency: String,
    @JsonName(name = "code")
  public val code: String
)
