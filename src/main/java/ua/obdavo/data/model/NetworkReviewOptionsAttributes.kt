/*
 * Wraps the list of selected review option IDs under the selected_review_options_attributes JSON
 * key.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkReviewOptionsAttributes(
    @JsonName(name = "selected_review_options_attributes")
    val attributes: List<NetworkReviewOptionID>
)
