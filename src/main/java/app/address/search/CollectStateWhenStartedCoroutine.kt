/*
 * Renders each address search UI state onto the fragment's views as the flow emits it. Error,
 * loading and empty-state visibility is set first, then one branch acts per state type. A detail
 * state returns the address as a fragment result and pops the back stack, and a saved state moves
 * on to the map. Content refreshes the query field and the list, an error is displayed, and
 * loading empties the list. Both navigation steps are wrapped in checkNetworkAndRun with the
 * address.
 */
package app.address.search

import address.search.state.AddressUiState
import address.search.state.DisplayMode
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.setTextKeepingCursor
import ua.obdavo.app.R
import ua.obdavo.app.ui.address.search.SearchPlacesFragment

class CollectStateWhenStartedCoroutine(private val flow: Flow<AddressUiState>, private val fragment: SearchPlacesFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        flow.collect(object : FlowCollector<AddressUiState> {
            override suspend fun emit(value: AddressUiState) {
                val binding = fragment.requireBinding()
                // All three indicators are set on every emission, so a view shown for one state is
                // hidden again by the next state of a different type.
                binding.esvErrors.visibility =
                    if (value is AddressUiState.Error) View.VISIBLE else View.GONE
                binding.pbLoading.visibility =
                    if (value is AddressUiState.Loading) View.VISIBLE else View.GONE
                binding.lEmptyState.root.visibility =
                    if (value is AddressUiState.SearchQuery) View.VISIBLE else View.GONE

                if (value is AddressUiState.AddressDetail) {
                    val address = value.address
                    fragment.checkNetworkAndRun(address) {
                        // The result is set before popBackStack runs, carrying the address under
                        // key_address_bundle in the key_address_request result.
                        fragment.setFragmentResult(
                            "key_address_request", bundleOf("key_address_bundle" to address)
                        )
                        // With inclusive set to true, mv_map itself is removed along with every
                        // entry above it.
                        fragment.navController.popBackStack(R.id.mv_map, true)
                    }
                } else if (value is AddressUiState.AddressSaved) {
                    val address = value.address
                    fragment.checkNetworkAndRun(address) {
                        fragment.navigateIfCurrent(
                            R.id.searchPlaceFragment,
                            ActionSearchPlaceFragmentToMapFragment(
                                address
                            )
                        )
                    }
                } else if (value is AddressUiState.Content) {
                    // Обновляем поле поиска текстом запроса из DisplayMode.
                    val displayQuery = when (val display = value.displayMode) {
                        is DisplayMode.Query                -> display.query
                        is DisplayMode.Placemark -> throw NullPointerException()
                        else -> null
                    }
                    // When the display mode gives no query, the field's current text is left
                    // untouched.
                    displayQuery?.let { binding.etPlace.setTextKeepingCursor(it) }
                    fragment.placesAdapter.submitItems(value.items)
                } else if (value is AddressUiState.Error) {
                    fragment.showErrors(binding, value.throwable)
                } else if (value is AddressUiState.Loading) {
                    // Loading submits an empty list so earlier results are not left on screen.
                    fragment.placesAdapter.submitItems(emptyList())
                }
            }
        })
    }
}
