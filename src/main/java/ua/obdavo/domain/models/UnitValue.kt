/*
 * Pairs a measured number with the kind of unit it is in.
 */
package ua.obdavo.domain.models

import java.io.Serializable

data class UnitValue(
    val type: UnitType,
    val value: Double
): Serializable {
    /**
     * Truncates toward zero, and only for weights. WEIGHT 2.9 gives 2, while VOLUME 2.9 gives 0.
     */
    fun weightOrZero(): Int {
        return if (type == UnitType.WEIGHT) value.toInt() else 0
    }

    override fun toString(): String {
        return "Unit(type=$type, value=$value)"
    }

    enum class UnitType {
        VOLUME, WEIGHT, SIZE, QUANTITY, UNKNOWN
    }
}
