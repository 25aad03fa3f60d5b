package app.home

import androidx.lifecycle.Observer
import app.binding.HomeScreenBinding
import ua.obdavo.app.ui.main.v2.HomeScreenFragment
import ua.obdavo.domain.models.Order

internal class ListObserver(
    private val fragment: HomeScreenFragment,
    private val binding: HomeScreenBinding,
) : Observer<List<Order>> {
    /**
     * Each new list of active orders refreshes the active indicator on both top bars.
     */
    override fun onChanged(value: List<Order>) {
        val binding = this.binding
        with(fragment) {
            binding.homeTopBar.binding.updateActiveIndicator(value)
            binding.homeErrorState.homeTopBar.binding.updateActiveIndicator(value)
        }
    }
}
