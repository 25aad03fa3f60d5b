/*
 * Passes each count update to the footer as its maximum.
 */
package food.portionselect

import androidx.lifecycle.Observer

class BadgeObserver(private val fragment: PortionsFragment) : Observer<Int> {
    override fun onChanged(value: Int) = fragment.footer.setMax(value).let { Unit }
}
