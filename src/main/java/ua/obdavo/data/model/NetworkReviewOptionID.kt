/*
 * Carries one required Long, the review_option_id key, for JSON conversion.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkReviewOptionID(
    @JsonName(name = "review_option_id")
	val reviewOptionId: Long
)
