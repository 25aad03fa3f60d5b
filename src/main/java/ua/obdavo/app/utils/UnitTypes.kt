package ua.obdavo.app.utils

import ua.obdavo.app.R

/**
 * The label shown after a unit value, one constant for each UnitValue.UnitType name.
 */
enum class UnitTypes(val labelResId: Int) {
    VOLUME(R.string.unit_volume),
    WEIGHT(R.string.unit_weight),
    SIZE(R.string.unit_size),
    QUANTITY(R.string.unit_quantity),
    UNKNOWN(R.string.unit_unknown)
}
