/*
 * Renders the view model's promocodesState onto the fragment. Loading shows a dialog. Data hides
 * the dialog, restarts the job that binds list items, and wires the confirm button. Error hides
 * both lists and shows the error view with a retry. collect suspends for as long as the state flow
 * keeps emitting.
 */
package app.payment.promocodes

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.payment.promocodes.PromocodesViewModel.PromocodesState
import app.ui.extensions.viewLifecycleScope
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment

/**
 * PromocodesScreenCollector is responsible for collecting promocodes state from ViewModel.
 *
 * @property fragment is the PromocodesFragment instance, used for UI rendering.
 */
class PromocodesScreenCollector(private val fragment: PromocodesFragment) {

    suspend fun collect() {

        // Null states are skipped, so nothing is drawn until the view model sets a state.
        fragment.viewModel.promocodesState.collect { it?.render() }
    }

    /**
     * Render the state of the UI.
     */
    private fun PromocodesState.render() {
        val binding = fragment.binding

        when (this) {
            is PromocodesState.Loading -> {
                fragment.showLoadingDialog()
            }

            is PromocodesState.Data -> {
                fragment.hideLoadingDialog()
                // Cancelling the previous job first leaves only one LoadStateCollector running,
                // tied to the latest Data state.
                fragment.analytics?.cancel()
                fragment.analytics =
                    fragment.viewLifecycleScope.launchWhenCreated {
                        collect(LoadStateCollector(fragment, this@render))
                    }
                binding?.button?.setOnClickListener(PromocodeItemClickListener(fragment))
            }

            is PromocodesState.Error -> {
                // Once the view is gone the binding is null, and the error is dropped along with
                // the retry wiring.
                if (binding != null) {
                    fragment.hideLoadingDialog()
                    fragment.analytics?.cancel()

                    binding.layoutNoActivePromocodes.visibility = View.GONE
                    binding.rvActivePromocodesExists.visibility = View.GONE
                    binding.esvErrors.visibility = View.VISIBLE

                    binding.esvErrors.showError(error)
                    val actionClicks = binding.esvErrors.actionClicks
                    // Each Error state starts another collection of the action clicks. Each click
                    // reloads the content and resets the adapter.
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        FlowCollectWhenStarted(actionClicks, fragment).run()
                    }
                }
            }
        }
    }
}
