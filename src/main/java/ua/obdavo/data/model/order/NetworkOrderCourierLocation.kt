/*
 * Holds a courier's id and coordinate list; Moshi requires both when decoding, since neither has a
 * default.
 */
package ua.obdavo.data.model.order

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkOrderCourierLocation(
    @JsonName(name = "id") val courierId: Long,
    @JsonName(name = "coordinates") val coordinates: List<Double>
)
