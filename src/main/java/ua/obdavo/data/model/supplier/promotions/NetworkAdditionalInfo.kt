package ua.obdavo.data.model.supplier.promotions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as h_2

/**
 * item_id is optional, and a missing key leaves itemId null.
 */
@JsonClass(generateAdapter = true)
class NetworkAdditionalInfo(
  @h_2(name = "item_id") val itemId: Long? = null,
)
