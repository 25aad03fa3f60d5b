/*
 * Lists the map marker kinds; each pairs a drawable icon with an anchor given as fractions of the
 * icon's width and height. Courier kinds also carry the API vehicle type string they match.
 */
package app.courier

import androidx.annotation.DrawableRes
import ua.obdavo.app.R

enum class MapMarkerType(
    @DrawableRes val iconRes: Int, val anchorX: Float, val anchorY: Float, val apiType: String?
) {
    USER(R.drawable.ic_flag, 0.5f, 1.0f, null),
    FOOD_SUPPLIER(R.drawable.ic_location_supplier, 0.5f, 0.5f, null),

    COURIER(
        R.drawable.ic_marker_courier, 0.5f, 0.5f, "undefined"
    ),
    COURIER_BICYCLE(R.drawable.ic_bicycle, 0.5f, 1.0f, "cycle"),
    COURIER_CAR(R.drawable.ic_car, 0.5f, 0.5f, "car"),
    COURIER_SCOOTER(R.drawable.ic_scooter, 0.5f, 0.5f, "bike"),
    COURIER_SNEAKER(R.drawable.ic_sneaker, 0.5f, 0.5f, "none");

    companion object FACTORY
}
