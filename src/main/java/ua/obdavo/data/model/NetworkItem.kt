package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import app.menu.Item
import app.menu.MultipleScaleImage
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkItem(
  @JsonName(name = "id") val id: Long,
  @JsonName(name = "supplier_id") val supplierId: Long,
  @JsonName(name = "title") val title: String,
  @JsonName(name = "description") val description: String? = null,
  @JsonName(name = "active") val active: Boolean,
  @JsonName(name = "item_option_ids") val itemOptionsIds: List<Long>? = null,
  @JsonName(name = "category_id") val categoryId: Long,
  @JsonName(name = "variations") val variations: List<NetworkVariation>,
  @JsonName(name = "supplier_name") val supplierName: String,
  @JsonName(name = "has_available_modifiers") val hasAvailableModifiers: Boolean? = null,
  @JsonName(name = "images") val image: MultipleScaleImage,
  @JsonName(name = "alcohol") val alcohol: Boolean? = null
) {
  /**
   * Arguments are passed by position, so their order must match Item's constructor. A null alcohol
   * becomes false, while hasAvailableModifiers is passed on as is and may be null.
   */
  fun toDomain(): Item = Item(
    id,
    supplierId,
    title,
    description,
    active,
    itemOptionsIds,
    categoryId,
    variations.map { it.toDomain() },
    supplierName,
    image,
    hasAvailableModifiers,
    alcohol == true
  )
}
