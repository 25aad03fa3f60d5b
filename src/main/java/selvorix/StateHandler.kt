package selvorix

import android.view.View
import extensions.resumedScope
import app.ui.setVisible
import draroza.State
import ua.obdavo.app.ui.support.orders.SelvoRixFragment

class StateHandler(private val fragment: SelvoRixFragment) {
    suspend operator fun invoke(state: State){
        val binding = fragment.binding

        if (state is State.Tasks) {
            binding?.errorState?.setVisible(true)

            // Tasks run against the view lifecycle, not the fragment lifecycle.
            fragment.taskRunner.run(fragment.viewLifecycleOwner.lifecycle, state.tasks)
        } else if (state is State.Error && binding != null) {
            val throwable = state.throwable

            binding.errorState.apply {
                visibility = View.VISIBLE
                showError(throwable)
            }

            // Retry clicks are collected only while the view is resumed
            val actionClicks = binding.errorState.actionClicks
            // Every Error state launches another collector on the same action clicks.
            resumedScope(fragment.viewLifecycleOwner)
                .launchWhenResumed { WhenResumedCollector(actionClicks, fragment).run() }
        }
    }
}
