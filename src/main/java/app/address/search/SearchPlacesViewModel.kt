/*
 * Screen state lives in one StateFlow, which the shown code writes only through reduceState; that
 * method maps each AddressListState event to an AddressUiState. onQueryChanged handles typing: it
 * cancels the running search, starts a new one for new text, and restores cachedSuggestions when
 * the query is cleared. Extension functions in this package call reduceState to move the screen to
 * the detail, saved or error states. Errors routed through onError end up as a Failed state too.
 */
package app.address.search

import address.search.state.AddressItem
import address.search.state.AddressListState
import address.search.state.AddressUiState
import address.search.state.DisplayMode
import address2.AddressStateUseCase
import address2.GeocodingUseCase
import address2.GetDeliveryAddressUseCase
import address2.SaveRecentAddressUseCase
import app.launch.GetCurrentAddressUseCase
import app.api.PaymentStatusApi
import app.state.LocationState
import app.ui2.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import geocoding.GeocodingAutocompleteItem
import zipcode.IsZipAvailableUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicReference

class SearchPlacesViewModel(
    val locationManager: PaymentStatusApi,
    val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    val myAddressesUseCase: AddressStateUseCase,
    val saveRecentAddressUseCase: SaveRecentAddressUseCase,
    val getCurrentAddressUseCase: GetCurrentAddressUseCase,
    val geocodingUseCase: GeocodingUseCase,
    val isZipAvailableUseCase: IsZipAvailableUseCase,
) : BaseViewModel() {
    val state: MutableStateFlow<AddressUiState> = MutableStateFlow(AddressUiState.Loading)
    /**
     * This stays null until it is set elsewhere, and while it is null, clearing the query leaves
     * the state unchanged.
     */
    val cachedSuggestions = AtomicReference<List<AddressItem>>()

    /**
     * The last query acted on; it starts empty, so the first non-empty query always differs and
     * starts a search.
     */
    val lastQuery = AtomicReference("")

    /**
     * The search started by the latest onQueryChanged call, which is cancelled when the query
     * changes, is cleared or the caret is forced.
     */
    val searchJob = AtomicReference<Job?>()

    /**
     * Any error routed here replaces the screen with the error state.
     */
    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        reduceState(AddressListState.Failed(throwable))
    }

    suspend fun getCurrentLocation(): LatLng {
        // Only a Location state gives real coordinates; any other state falls back to the fixed
        // position.
        return when (val locationState = locationManager.pollPaymentStatus()) {
            is LocationState.Location -> LatLng(
                locationState.latitude,
                locationState.longitude
            )
            // Fixed fallback position when no device location is available
            else -> LatLng(
                49.0275,
                31.482778
            )
        }
    }

    /**
     * Looks up each suggestion again at the given coordinates and keeps only those whose lookup
     * succeeds, taking the title and short title from the lookup; lookups run one after another in
     * list order. For example, three suggestions where the second lookup fails give a two-item
     * list.
     */
    suspend fun getPlaceListWithZipCodes(
        latitude: Double,
        longitude: Double,
        suggestions: List<GeocodingAutocompleteItem>
    ): List<GeocodingAutocompleteItem> {
        return suggestions.mapNotNull {
            val locationInfo = geocodingUseCase.getLocationInfo(
                placeId = it.placeId,
                latitude = latitude,
                longitude = longitude
            ).getOrNull()

            if (locationInfo != null) {
                GeocodingAutocompleteItem(
                    placeId = it.placeId,
                    provider = it.provider,
                    title = locationInfo.title,
                    shortTitle = locationInfo.shortTitle
                )
            } else {
                null
            }
        }
    }

    /**
     * Loads the suggestions shown before any query: the current place, the saved and the recent
     * addresses. The country code goes along as the query.
     */
    suspend fun loadStaticAddresses(countryCode: String?) = coroutineScope {
        LoadStaticAddressesCoroutine(this@SearchPlacesViewModel, countryCode.orEmpty()).load(this)
    }

    /**
     * This appends a Spacer to the caller's list, so the list is changed in place. An empty list
     * shows the searching state for the query instead of an empty result.
     */
    fun showSuggestions(query: String, items: MutableList<AddressItem>) {
        if (items.isNotEmpty()) {
            items.add(AddressItem.Spacer)
            reduceState(AddressListState.Results(query, items))
        } else {
            reduceState(AddressListState.Searching(query))
        }
    }

    fun onQueryChanged(rawQuery: String, forceCaret: Boolean) {
        // An empty query always cancels the search, even when the last query was already empty.
        if (rawQuery.isEmpty() || rawQuery != lastQuery.get() || forceCaret) searchJob.get()?.cancel()
        val currentContent = state.value as? AddressUiState.Content
        val currentCollapsed = currentContent?.displayMode as? DisplayMode.Collapsed
        when {
            rawQuery.isEmpty() -> {
                cachedSuggestions.get()?.let {
                    reduceState(AddressListState.Loaded(it))
                }
            }
            // New text or a forced caret shows loading and starts a fresh search. The same text
            // without forceCaret returns early and changes nothing, not even lastQuery.
            rawQuery != lastQuery.get() || forceCaret -> {
                reduceState(AddressListState.Idle)
                // The job is kept so that the next change can cancel it.
                searchJob.set(launchBlock { MakeSearchCoroutine(this@SearchPlacesViewModel, rawQuery).run() })
            }
            else -> return
        }
        // This is also reached for the empty query, so typing the previous text again after
        // clearing counts as new. For example, "ab", then clearing, then "ab" again starts a
        // second search.
        lastQuery.set(rawQuery)
    }

    /**
     * Each event maps to one UI state. Loaded and Results both give Content, and Results adds a
     * Query display mode holding the query. Idle gives Loading.
     */
    fun reduceState(changes: AddressListState) {
        state.value = when (changes) {
            is AddressListState.Selected -> {
                AddressUiState.AddressDetail(
                    address = changes.address
                )
            }

            is AddressListState.Confirmed -> {
                AddressUiState.AddressSaved(
                    address = changes.address
                )
            }

            is AddressListState.Loaded -> {
                AddressUiState.Content(
                    items = changes.items
                )
            }

            is AddressListState.Results -> {
                AddressUiState.Content(
                    items = changes.items,
                    displayMode = DisplayMode.Query(changes.query)
                )
            }

            is AddressListState.Failed -> {
                AddressUiState.Error(changes.throwable)
            }

            AddressListState.Idle -> {
                AddressUiState.Loading
            }

            is AddressListState.Searching -> {
                AddressUiState.SearchQuery(
                    query = changes.query
                )
            }
        }
    }
}
