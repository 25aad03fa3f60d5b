/*
 * Runs one autocomplete search for the query near the current location and passes the resulting
 * items to showSuggestions. Short queries and failed lookups both produce an empty list. When the
 * zip config check returns true, the suggestions go through getPlaceListWithZipCodes before being
 * wrapped as items.
 */
package app.address.search

import address.search.state.AddressItem
import result.Result.Failure
import result.Result.Success
import timber.log.Timber

class MakeSearchCoroutine(
    private val viewModel: SearchPlacesViewModel,
    private val searchQuery: String
) {

    /**
     * can be called in launch { }
     */
    suspend fun run() {
        // The location is read even when the query turns out too short to search.
        val currentLocation = viewModel.getCurrentLocation()

        // A query of "ab" returns an empty list without calling the repository, while "abc" is
        // searched.
        if (searchQuery.length < 3) {
            viewModel.showSuggestions(searchQuery, arrayListOf())
            return
        }

        when (val result = viewModel.geocodingUseCase.repository.autocomplete(
            searchQuery,
            currentLocation.latitude,
            currentLocation.longitude
        )) {
            is Success -> {
                var suggestions = result.value
                // A config failure is logged and counts as false, and a null success value also
                // counts as false.
                val isZipAvailable = when (val r = viewModel.isZipAvailableUseCase()) {
                    is Failure -> {
                        Timber.tag(viewModel.tag)
                        Timber.e(r.throwable, "Address zip code config require")
                        false
                    }
                    is Success -> {
                        r.value as Boolean? ?: false
                    }
                }
                if (isZipAvailable) {
                    suggestions = viewModel.getPlaceListWithZipCodes(
                        currentLocation.latitude,
                        currentLocation.longitude,
                        suggestions
                    )
                }

                // The explicit AddressItem type argument widens the list, so showSuggestions
                // receives a mutable list of the base type.
                val suggestionItems = suggestions.map { AddressItem.AutocompleteSuggestion(it) }.toMutableList<AddressItem>()
                viewModel.showSuggestions(searchQuery, suggestionItems)
            }
            is Failure -> {
                viewModel.showSuggestions(searchQuery, arrayListOf())
            }
        }
    }
}
