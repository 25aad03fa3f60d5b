/*
 * Holds one binding from a JSON response: additional info, id and type, each null when its key is
 * absent.
 */
package ua.obdavo.data.model.supplier.promotions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class BindingResponse(
  @Json(name = "additional_info") val additionalInfo: NetworkAdditionalInfo? = null,
  @Json(name = "bindable_id") val bindableId: Long? = null,
  @Json(name = "bindable_type") val bindableType: String? = null,
)
