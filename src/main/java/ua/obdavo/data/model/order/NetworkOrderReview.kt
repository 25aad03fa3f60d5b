/*
 * Holds a review read from JSON by id, rating, comment and type; only comment may be absent,
 * defaulting to null.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkOrderReview(
    @JsonName(name = "id") val id: Long,
    @JsonName(name = "rating") val rating: Float,
    @JsonName(name = "comment") val comment: String? = null,
    @JsonName(name = "type") val type: String
)
