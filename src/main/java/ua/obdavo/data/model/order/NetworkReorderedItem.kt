/*
 * Describes an item read from JSON. amount and variation are required, while the option list, the
 * modifier list and promotion may be missing and default to null.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import ua.obdavo.data.model.NetworkVariation

@JsonClass(generateAdapter = true)
class NetworkReorderedItem(
    @JsonName(name = "amount") val amount: Int,
    @JsonName(name = "variation") val variation: NetworkVariation,
    @JsonName(name = "ordered_item_options") val orderedItemOptions: List<NetworkOrderItemOption>? = null,
    @JsonName(name = "ordered_modifiers") val orderedModifiers: List<NetworkOrderModifier>? = null,
    @JsonName(name = "promotion") val promotion: ReorderedItemPromotionResponse? = null

) {
    /**
     * type is a property initialised to null, not a constructor parameter.
     */
    @JsonClass(generateAdapter = true)
    class ReorderedItemPromotionResponse {
        @JsonName(name = "type")
        val type: String? = null
    }
}
