package ua.obdavo.data.model.supplier.promotions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as h_2

/**
 * Every field is optional, and an absent key leaves the null default.
 */
@JsonClass(generateAdapter = true)
class BindingResponse(
  @h_2(name = "additional_info") val additionalInfo: NetworkAdditionalInfo? = null,
  @h_2(name = "bindable_id") val bindableId: Long? = null,
  @h_2(name = "bindable_type") val bindableType: String? = null,
)
