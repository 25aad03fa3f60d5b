/*
 * Holds a measurement unit's type string and numeric value from the API and maps them to the
 * domain UnitValue.
 */
package ua.obdavo.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import ua.obdavo.domain.models.UnitValue

@JsonClass(generateAdapter = true)
class NetworkUnit(
    @JsonName(name = "unit_type")
    val unitType: String,
    @JsonName(name = "value")
    val unitValue: Double
) {

    /**
     * Matching is exact and case-sensitive, so "Weight" or any unlisted string maps to UNKNOWN.
     * The value passes through unchanged.
     */
    fun toDomain(): UnitValue = UnitValue(
        type = when (unitType) {
            "quantity" -> UnitValue.UnitType.QUANTITY
            "volume" -> UnitValue.UnitType.VOLUME
            "weight" -> UnitValue.UnitType.WEIGHT
            "size" -> UnitValue.UnitType.SIZE
            else -> UnitValue.UnitType.UNKNOWN
        },
        value = unitValue
    )

}
