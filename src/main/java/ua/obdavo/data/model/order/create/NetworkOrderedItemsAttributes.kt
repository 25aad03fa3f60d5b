/*
 * Describes one entry of the order's ordered_items_attributes list: a required variation id and
 * amount, plus optional option and modifier lists, a promotion type and two ids. parentId and id
 * are sent under source_ordered_item_client_id and client_id, not under their property names.
 */
package ua.obdavo.data.model.order.create

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkOrderedItemsAttributes(
    @JsonName(name = "variation_id")
    val variationId: Long,
    @JsonName(name = "amount")
    val amount: Int,
    @JsonName(name = "ordered_item_options_attributes")
    val orderedItemOptionsAttributes: List<NetworkOrderedItemOptionsAttributes>? = null,
    @JsonName(name = "ordered_modifiers_attributes")
    val orderedModifiersAttributes: List<NetworkOrderedModifiersAttributes>? = null,
    @JsonName(name = "promotion_type")
    val promotionType: String? = null,
    @JsonName(name = "source_ordered_item_client_id")
    val parentId: Long? = null,
    @JsonName(name = "client_id")
    val id: Long? = null,
)
