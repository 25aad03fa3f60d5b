/*
 * Describes an ordered item option with explicit JSON names per property; only orderedItem is
 * optional, defaulting to null when absent.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonClass
import ua.obdavo.data.model.NetworkItemOption
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkOrderItemOption(
    @JsonName(name = "id") val id: Long,
    @JsonName(name = "item_option_id") val itemOptionId: Long,
    @JsonName(name = "ordered_item") val orderedItem: Long? = null,
    @JsonName(name = "amount") val amount: Int,
    @JsonName(name = "item_option") val itemOption: NetworkItemOption,
)
