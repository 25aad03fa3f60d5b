/*
 * Holds the two lists of review options, supplier and courier, that
 * NetworkReviewOptionsJsonAdapter reads from one JSON object.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkReviewOptions(
    @JsonName(name = "supplier")
    val supplier: List<NetworkReviewOption>,
    @JsonName(name = "courier")
    val courier: List<NetworkReviewOption>
)
