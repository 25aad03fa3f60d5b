/*
 * Wraps the required review options object sent under the JSON key review_options.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkOrderReviewOptions(
    @JsonName(name = "review_options") val reviewOptions: NetworkReviewOptions
)
