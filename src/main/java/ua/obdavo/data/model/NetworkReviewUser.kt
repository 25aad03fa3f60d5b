/*
 * Describes the author of a review: a required id and images object, plus first and last names
 * that default to null when absent from the JSON.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.menu.MultipleScaleImage

@JsonClass(generateAdapter = true)
class NetworkReviewUser(
    @JsonName(name = "id")
    var id: Long,
    @JsonName(name = "first_name")
    var firstName: String? = null,
    @JsonName(name = "last_name")
    var lastName: String? = null,
    @JsonName(name = "images")
    val image: MultipleScaleImage
)
