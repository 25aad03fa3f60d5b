/*
 * Wraps a string flow and forwards each value downstream only while the view model's current state
 * is not an Error. The state is read at each emission, and values that arrive during an error are
 * dropped rather than held back.
 */
package app.address.search

import address.search.state.AddressUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.ui.address.search.SearchPlacesFragment

class FilteredStateFlow(private val upstream: Flow<String>, private val fragment: SearchPlacesFragment) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                if (fragment.viewModel.state.value !is AddressUiState.Error) {
                    collector.emit(value)
                }
            }
        })
    }
    
}
