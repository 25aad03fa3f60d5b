/*
 * Holds a review option read from JSON and maps it to ReviewOption, with the caller's function
 * turning the type string into a ReviewTarget.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import app.menu.ReviewOption
import app.menu.ReviewTarget
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkReviewOption(
    @JsonName(name = "id")
    val id: Long,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "rating")
    val rating: Float? = null,
    @JsonName(name = "text")
    val text: String,
) {
    /**
     * rating is truncated toward zero, so 4.7 becomes 4, and a null rating becomes 0.
     */
    fun toDomain(initializer : (String) -> ReviewTarget): ReviewOption {
        return ReviewOption(
            id = id,
            type = initializer(type),
            text = text,
            rate = rating?.toInt() ?: 0
        )
    }
}
