/*
 * Orders stored address rows by `distanceTo` from a fixed point, nearest first, and null rows
 * throw.
 */
package app.address

import address.Address2
import app.ui.extensions2.distanceTo

class DistanceComparator(
    val latitude: Double,
    val longitude: Double
) : Comparator<Address2> {

    override fun compare(p0: Address2?, p1: Address2?): Int =
        (p0!!.distanceTo(latitude, longitude))
            .compareTo(p1!!.distanceTo(latitude, longitude))
}
