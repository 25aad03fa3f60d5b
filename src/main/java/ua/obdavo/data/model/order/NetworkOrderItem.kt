/*
 * Describes one ordered item as sent in JSON, decoded by a generated Moshi adapter. id, order id,
 * variation, amount and images have no defaults, so each must be present and non-null. Options,
 * category, modifiers and promotion may be missing and then stay null. All fields except promotion
 * are mutable.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonClass
import app.menu.MultipleScaleImage
import ua.obdavo.data.model.NetworkCategory
import ua.obdavo.data.model.NetworkVariation
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkOrderItem(
    @JsonName(name = "id")
    var id: Long,

    @JsonName(name = "order_id")
    var orderId: Long,

    @JsonName(name = "variation")
    var variation: NetworkVariation,

    @JsonName(name = "amount")
    var amount: Int,

    @JsonName(name = "ordered_item_options")
    var orderItemOptions: List<NetworkOrderItemOption>? = null,

    @JsonName(name = "category")
    var category: NetworkCategory? = null,

    @JsonName(name = "ordered_modifiers")
    var orderedModifiers: List<NetworkOrderModifier>? = null,

    @JsonName(name = "images")
    var images: MultipleScaleImage,

    @JsonName(name = "promotion")
    val promotion: Promotion? = null
) {
    /**
     * Has its own generated adapter, and all of its fields are optional. The JSON key
     * source_ordered_item_id is read into parentId.
     */
    @JsonClass(generateAdapter = true)
    class Promotion(
        @JsonName(name = "type")
        val type: String? = null,

        @JsonName(name = "discounted_amount")
        val discountedAmount: Double? = null,

        @JsonName(name = "source_ordered_item_id")
        val parentId: Long? = null
    )
}
