package ua.obdavo.data.model

import app.menu.ItemReference
import com.squareup.moshi.JsonClass
import ua.obdavo.domain.models.ArrivalTiming
import com.squareup.moshi.Json as h_2

@JsonClass(generateAdapter = true)
class NetworkDelayedAlert(
    @h_2(name = "id") val id: Long,
    @h_2(name = "active") val active: Boolean,
    @h_2(name = "type") val type: String? = null
) {
    /**
     * A type that matches no ArrivalTiming code maps to a null type instead of failing.
     */
    fun toDomain(): ItemReference {
        return ItemReference(
            id = id,
            active = active,
            type = ArrivalTiming.values().firstOrNull { it.code == type }
        )
    }
}
