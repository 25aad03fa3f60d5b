/*
 * Holds the list of card ids read from "ids", defaulting to an empty list when none is supplied.
 */
package ua.obdavo.data.model.cards

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkSupportedCards(
    @JsonName(name = "ids") val ids: List<Long> = listOf()
)
