/*
 * Handles each address from the flow after hiding the keyboard. If a context exists and the
 * network is unavailable, it hides the save and map buttons, shows the error view and collects its
 * action clicks for retry. Otherwise it returns the address as a fragment result and pops the map
 * off the back stack.
 */
package placedetection

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import apiexception.IllegalStateErrorWrapper
import app.ui2.hideKeyboard
import app.ui2.isNetworkAvailable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.R
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment
import ua.obdavo.domain.models.Address
import widgets.IssueUiModel

suspend fun collectErrorState(flow: Flow<Address>, fragment: PlaceDetectionFragment) {
    flow.collect(object : FlowCollector<Address> {
        override suspend fun emit(value: Address) {
            val it = value
            fragment.requireActivity().hideKeyboard()
            // A null context skips the offline check and falls through to returning the address.
            val context = fragment.context
            if (context != null && !isNetworkAvailable(context)) {
                // Offline: hide the map controls and show the error view
                val binding = fragment.binding
                if (binding != null) {
                    IllegalStateErrorWrapper()
                    binding.btnMapSave.visibility = View.GONE
                    binding.fabMapHome.visibility = View.GONE
                    binding.fabMapWork.visibility = View.GONE
                    binding.fabMapFavorites.visibility = View.GONE
                    binding.fabMapMyLocation.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                    val uiModel = IssueUiModel.NoIssue
                    binding.errorView.showState(uiModel)
                    val actionClicks = binding.errorView.actionClicks
                    // The retry collector runs in the view lifecycle scope, so it waits while the
                    // view is below started and ends with the view. Each offline emission launches
                    // its own collector.
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        collectRetryClicks(actionClicks, fragment)
                    }
                }
            } else {
                val arg0 = bundleOf("key_address_bundle" to it)
                // The map's own listener for the search's result is let go first, so the result
                // goes on to the screen that opened the map.
                fragment.clearFragmentResultListener("key_address_request")
                fragment.setFragmentResult("key_address_request", arg0)
                // With inclusive true, popBackStack removes the mv_map destination itself along
                // with anything above it.
                fragment.navController.popBackStack(R.id.mv_map, true)
            }
        }
    })
}
