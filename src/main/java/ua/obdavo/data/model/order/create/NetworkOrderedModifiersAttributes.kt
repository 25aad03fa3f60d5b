/*
 * Pair of a modifier id and its amount, mapped by Moshi; both keys are required when parsing.
 */
package ua.obdavo.data.model.order.create

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkOrderedModifiersAttributes(
    @JsonName(name = "modifier_id") val modifierId: Long,
    @JsonName(name = "amount") val amount: Int
)
