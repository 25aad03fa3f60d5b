/*
 * Passes each total price update to the footer as its progress value.
 */
package food.portionselect

import androidx.lifecycle.Observer

class CounterObserver(private val fragment: PortionsFragment) : Observer<Int> {
    override fun onChanged(value: Int) =
        with(fragment.footer) { setProgress(value); Unit }

}
