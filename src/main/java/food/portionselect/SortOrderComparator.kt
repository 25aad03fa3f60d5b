/*
 * Orders variations by ascending price using compareValues, so the cheapest variation comes first.
 */
package food.portionselect

import app.menu.Variation
import java.util.Comparator

class SortOrderComparator : Comparator<Variation> {

    override fun compare(p0: Variation, p1: Variation): Int {
        return compareValues(p0.price, p1.price)
    }

}
