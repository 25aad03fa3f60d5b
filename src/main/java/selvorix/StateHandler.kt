/*
 * Renders store state into the fragment's views. Data hides the error view and feeds the paging
 * data to the orders adapter. Error shows the error view and starts listening for retry clicks.
 */
package selvorix

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.view.setVisible
import draroza.State
import ua.obdavo.app.ui.support.orders.SelvoRixFragment

class StateHandler(private val fragment: SelvoRixFragment) {
    suspend operator fun invoke(state: State){
        val binding = fragment.binding

        if (state is State.Data) {
            binding?.errorState?.setVisible(false)

            fragment.ordersAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, state.ordersData)
        } else if (state is State.Error && binding != null) {
            val throwable = state.error

            binding.errorState.apply {
                visibility = View.VISIBLE
                showError(throwable)
            }

            // Retry clicks are collected only while the view is resumed
            val actionClicks = binding.errorState.actionClicks
            // Each Error state launches a new collector in the view lifecycle scope.
            fragment.viewLifecycleOwner.lifecycleScope
                .launchWhenResumed { WhenResumedCollector(actionClicks, fragment).run() }
        }
    }
}
