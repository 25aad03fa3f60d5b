/*
 * Holds the optional item_id inside a binding's additional info.
 */
package ua.obdavo.data.model.supplier.promotions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class NetworkAdditionalInfo(
  @Json(name = "item_id") val itemId: Long? = null,
)
