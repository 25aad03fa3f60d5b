/*
 * Holds an item option id and its amount, both required. It is the element type of
 * NetworkOrderedItemsAttributes.orderedItemOptionsAttributes.
 */
package ua.obdavo.data.model.order.create

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkOrderedItemOptionsAttributes(
    @JsonName(name = "item_option_id")
    val itemOptionId: Long,
    @JsonName(name = "amount")
    val amount: Int,
)
