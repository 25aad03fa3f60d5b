/*
 * Orders elements by the value distanceToLatLng returns for the fixed origin and each element,
 * ascending, treating every element as a LatLng.
 */
package orderdetails

import app.ui.extensions2.distanceToLatLng
import com.google.android.gms.maps.model.LatLng
import java.util.Comparator

class DistanceComparator<T>(private val origin: LatLng) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val location1 = distanceToLatLng(origin, o1 as LatLng)
        val location2 = distanceToLatLng(origin, o2 as LatLng)
        return compareValues(location1, location2)
    }
}
