/*
 * Collects address list picks from the flow and turns each one into a view model action or a move
 * to the map. Saved and recent addresses go to acceptStoredAddress, and the two suggestion kinds
 * go to acceptSearchSuggestion or acceptSearchSuggestionLookup. The current location goes to
 * acceptCurrentGeoAddress. Each of these is started through the view model's launchBlock, so the
 * collector does not wait for it. The scope argument is unused, and collect suspends until the
 * flow completes or the calling coroutine is cancelled.
 */
package app.address.search

import address.search.state.AddressItem
import android.os.Bundle
import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.app.ui.address.search.SearchPlacesFragment
import ua.obdavo.domain.models.Address

class CollectEffectWhenStartedCoroutine(private val flow: Flow<AddressItem>, private val fragment: SearchPlacesFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        flow.collect(object : FlowCollector<AddressItem> {
            override suspend fun emit(value: AddressItem) {
                // Any AddressItem subtype not matched below reaches the empty else branch and is
                // ignored.
                when (value) {
                    is AddressItem.SavedAddress      -> {
                        fragment.viewModel.launchBlock {
                            acceptStoredAddress(value.address)
                        }
                    }
                    
                    is AddressItem.RecentAddress     -> {
                        fragment.viewModel.launchBlock {
                            acceptStoredAddress(value.address)
                        }
                    }
                    
                    is AddressItem.PinLocation       -> {
                        // When the current destination id is mapFragment, navigateUp() is called
                        // instead of navigating again; otherwise the search-to-map action runs.
                        fragment.navController.takeIf {
                            it.currentBackStackEntry?.destination?.id == R.id.mapFragment
                        }?.navigateUp() ?: fragment.navController.navigate(
                            R.id.action_searchPlaceFragment_to_mapFragment,
                            Bundle().apply {
                                // The address argument is always written as null. It uses
                                // putParcelable when Address implements Parcelable and
                                // putSerializable when Address is only Serializable. If Address is
                                // neither, the key is left out of the Bundle.
                                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                                    putParcelable("address", null)
                                } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                                    putSerializable("address", null)
                                }
                            },
                            null
                        )
                    }
                    
                    is AddressItem.AddressSuggestion -> {
                        fragment.viewModel.launchBlock {
                            acceptSearchSuggestion(value.address)
                        }
                    }
                    
                    is AddressItem.AutocompleteSuggestion -> {
                        fragment.viewModel.launchBlock {
                            acceptSearchSuggestionLookup(value.item)
                        }
                    }

                    is AddressItem.CurrentLocation -> {
                        // A CurrentLocation item whose address is null launches nothing.
                        value.address?.let {
                            fragment.viewModel.launchBlock {
                                acceptCurrentGeoAddress(it)
                            }
                        }
                    }

                    else -> {}
                }
            }
        })
    }
    
}
