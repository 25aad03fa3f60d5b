/*
 * Builds the default address suggestion list and publishes it to the view model. It starts the
 * current-address and delivery-address lookups concurrently in the given scope, reads the address
 * book state, and then awaits both lookups. The items go in a fixed order: current location, home,
 * work, the first other address, pin location, then a placeholder with the recent addresses if
 * there are any, and finally a spacer. The finished list is cached in cachedSuggestions before
 * being pushed as the Loaded state.
 */
package app.address.search

import address.search.state.AddressItem
import address.search.state.AddressListState
import address2.AddressStateUseCase
import app.launch.GetCurrentAddressContinuation
import extensions.isSameAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ua.obdavo.domain.models.Address

class LoadStaticAddressesCoroutine(
    private val viewModel: SearchPlacesViewModel,
    private val searchQuery: String
) {

    /**
     * can be called in launch { }
     */
    suspend fun load(scope: CoroutineScope) {
        // Both async jobs are started before buildState is called, so the two lookups overlap with
        // reading the address book; each is awaited before any item is built.
        val currentAddressJob = scope.async {
            GetCurrentAddressContinuation(viewModel.getCurrentAddressUseCase, searchQuery)()
        }
        val deliveryAddressJob = scope.async {
            viewModel.getDeliveryAddressUseCase().getOrNull()
        }
        // If buildState returns anything other than Data, this is null and every saved and
        // recent section is skipped.
        val myaddressbookState = (viewModel.myAddressesUseCase.buildState(5, 1) as? AddressStateUseCase.AddressState.Data)
        
        val deliveryAddress = deliveryAddressJob.await()
        val curAddress = currentAddressJob.await()
        
        val newSuggestions = mutableListOf<AddressItem>().apply {
            if (curAddress != null) {
                add(AddressItem.CurrentLocation(curAddress))
            }
            if (myaddressbookState?.home != null) {
                myaddressbookState.home.run {
                    add(
                        AddressItem.MyAddress(
                            this,
                            isSelectedAddress(this, deliveryAddress),
                            AddressItem.MyAddress.AddressType.HOME
                        )
                    )
                }
            }
            if (myaddressbookState?.work != null) {
                myaddressbookState.work.run {
                    add(
                        AddressItem.MyAddress(
                            this,
                            isSelectedAddress(this, deliveryAddress),
                            AddressItem.MyAddress.AddressType.WORK
                        )
                    )
                }
            }
            if (myaddressbookState?.other != null) {
                // Only the first entry of other becomes an item, and an empty list adds nothing.
                val other = myaddressbookState.other.firstOrNull()
                if (other != null) {
                    add(
                        AddressItem.MyAddress(
                            other,
                            isSelectedAddress(other, deliveryAddress),
                            AddressItem.MyAddress.AddressType.OTHER
                        )
                    )
                }
            }
            // PinLocation is added on every load, even when no current or saved address exists.
            add(AddressItem.PinLocation())
            // At this point the list holds only the current location, the saved addresses and the
            // pin, so this picks out just the home, work and other items.
            val addresses =
                filterIsInstance<AddressItem.MyAddress>()
            val hasSavedAddressSelected = addresses.any { it.isSelected }
            if (myaddressbookState?.recent != null && myaddressbookState.recent.isNotEmpty()) {
                add(AddressItem.Placeholder)

                val recentItems = myaddressbookState.recent.map {
                    // A recent entry is marked selected only if no saved address already matched
                    // the delivery address. For example, if the delivery address equals both home
                    // and a recent entry, only home is selected.
                    val isSelected =
                        isSelectedAddress(it, deliveryAddress) && !hasSavedAddressSelected
                    AddressItem.RecentAddress(
                        address = it,
                        isSelected = isSelected
                    )
                }
                addAll(recentItems)
            }
            add(AddressItem.Spacer)
        }

        // The cache is set before the state is reduced, so it already holds this list when Loaded
        // is emitted.
        viewModel.cachedSuggestions.set(newSuggestions)
        viewModel.reduceState(AddressListState.Loaded(newSuggestions))
    }
    private fun isSelectedAddress(address: Address, delivery: Address?): Boolean {
        // With no delivery address, no item counts as selected.
        return delivery != null && address.isSameAddress(delivery)
    }
}
