/*
 * Draws each delivery state from the home view model onto the home screen's views. Each emitted
 * state takes one branch. Data fills the home items, planet filters and page indicator, and
 * Loading shows progress. Idle and Error show the shared error layout with their own image, title
 * and action, then call a matching view model method. Error states are also logged with the state
 * class name as the tag.
 */
package app.home

import android.view.View
import androidx.core.content.ContextCompat
import apiexception.IllegalStateErrorWrapper
import app.ui.extensions2.setRtlSelection
import kotlinx.coroutines.flow.FlowCollector
import state.DeliveryState
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.v2.HomeScreenFragment
import kotlin.math.ceil

class HomeStateCollector(
    val fragment: HomeScreenFragment
) : FlowCollector<DeliveryState> {

    override suspend fun emit(value: DeliveryState) {
        // States that arrive after the binding is gone are dropped, so late emissions never touch
        // released views.
        val bnd = fragment.binding ?: return

        when (value) {
            is DeliveryState.Data -> {
                // showScreenState and setProgressVisible are binding extensions declared in the
                // fragment, so they need the with(fragment) scope.
                with(fragment) { bnd.showScreenState(isPlanetsVisible = true) }
                fragment.homeItemsMapper.submitNewHomeDelivery(fragment.resources, value)
                val planets = value.filters
                fragment.filtersAdapter.submitList(planets)
                val pageIndicator = bnd.piPlanets
                // Four planets are shown per indicator page
                pageIndicator.count = ceil(planets.size.toDouble() / 4).toInt()
                // For example, 9 planets give ceil(9 / 4.0) = 3 pages and the indicator is shown.
                // Four or fewer planets give 1 page and an empty list gives 0, and the indicator
                // is hidden in both cases.
                pageIndicator.visibility = if (bnd.piPlanets.count > 1) View.VISIBLE else View.GONE
                // Selects page 0 on every new Data emission.
                setRtlSelection(pageIndicator, 0)
            }

            is DeliveryState.Loading -> {
                with(fragment) { bnd.setProgressVisible(true) }
            }

            is DeliveryState.Idle -> {
                // Idle shows the location error image, and its action button opens the map instead
                // of retrying.
                with(fragment) { bnd.showScreenState(isErrorVisible = true) }
                bnd.homeErrorState.ivErrorState.setImageResource(R.drawable.ic_error_state_location)
                bnd.homeErrorState.tvErrorStateTitle.text = fragment.getString(R.string.failure_view_empty_state_title)
                val errorState = bnd.homeErrorState
                errorState.btnErrorStateAction.text = fragment.getString(R.string.failure_view_change_address)
                errorState.btnErrorStateAction.setOnClickListener(
                    RetryClickListener2(fragment)
                )
                // The view model is told about the idle screen on every Idle emission, not just
                // the first.
                fragment.homeViewModel.launchIdle()
            }

            is DeliveryState.Error -> {
                // Only IllegalStateErrorWrapper gets the no-connection screen; every other
                // throwable gets the generic error screen.
                when (value.throwable) {
                    is IllegalStateErrorWrapper -> {
                        with(fragment) { bnd.showScreenState(isErrorVisible = true) }
                        bnd.homeErrorState.ivErrorState.setImageDrawable(
                            ContextCompat.getDrawable(
                                bnd.root.context,
                                R.drawable.ic_error_state_network
                            )
                        )
                        bnd.homeErrorState.tvErrorStateTitle.text = fragment
                            .getString(R.string.failure_view_no_connection_state_title)
                        // Both error branches use the fragment's shared retry setup, unlike the
                        // map button in the Idle branch.
                        with(fragment) { bnd.homeErrorState.setupRetryButton() }
                        fragment.homeViewModel.launchNoConnection()
                    }

                    else -> {
                        with(fragment) { bnd.showScreenState(isErrorVisible = true) }
                        bnd.homeErrorState.ivErrorState.setImageDrawable(
                            ContextCompat.getDrawable(
                                bnd.root.context,
                                R.drawable.ic_error_state_unknown
                            )
                        )
                        bnd.homeErrorState.tvErrorStateTitle.text = fragment
                            .getString(R.string.failure_view_error_state_title)
                        with(fragment) { bnd.homeErrorState.setupRetryButton() }
                        fragment.homeViewModel.launchUnknown()
                    }
                }
                // This runs after either branch, so each Error emission is logged once with its
                // throwable.
                fragment.uiLogger.withTag(DeliveryState::class.java.simpleName).logError(
                    value.throwable, "Error on loading data for home screen"
                )
            }
        }
    }
}
