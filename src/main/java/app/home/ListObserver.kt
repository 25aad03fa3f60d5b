package app.home

import androidx.lifecycle.Observer
import app.binding.HomeScreenBinding
import app.binding.LayoutTopBarBinding
import ua.obdavo.app.ui.main.v2.HomeScreenFragment
import ua.obdavo.app.ui.main.v2.widget.HomeTopBar

internal class ListObserver(
    private val fragment: HomeScreenFragment,
    private val binding: HomeScreenBinding,
) : Observer<List<ua.obdavo.common.models.user.City>> {

    /**
     * Each new city list refreshes the active indicator on both top bars.
     */
    override fun onChanged(value: List<ua.obdavo.common.models.user.City>) {
        val bindingChip1: LayoutTopBarBinding =
            binding.topBar.getBinding()
        fragment.updateActiveIndicator(bindingChip1, value)
        // Throws ClassCastException if avatarImage is not a HomeTopBar.
        val container1 = binding.topBarBinding.avatarImage as HomeTopBar
        val bindingChip2 = container1.getBinding()
        fragment.updateActiveIndicator(bindingChip2, value)

    }
}
