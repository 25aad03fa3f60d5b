/*
 * Parses a delayed-arrival alert and maps it to an ItemReference, resolving the type string to an
 * ArrivalTiming entry.
 */
package ua.obdavo.data.model

import app.menu.ItemReference
import com.squareup.moshi.JsonClass
import ua.obdavo.domain.models.ArrivalTiming
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class NetworkDelayedAlert(
    @Json(name = "id") val id: Long,
    @Json(name = "active") val active: Boolean,
    @Json(name = "type") val type: String? = null
) {
    /**
     * A null type, or one that matches no ArrivalTiming code, gives a null model.
     */
    fun toDomain(): ItemReference {
        return ItemReference(
            id = id,
            active = active,
            model = ArrivalTiming.values().firstOrNull { it.code == type }
        )
    }
}
