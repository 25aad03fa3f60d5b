/*
 * Represents each stage of the address list as its own subclass, holding only that stage's data:
 * list items, the search query, the chosen address or the failure.
 */
package address.search.state

import ua.obdavo.domain.models.Address

sealed class AddressListState {
    object Idle : AddressListState()
    class Loaded(val items: List<AddressItem>) : AddressListState()
    class Results(val query: String, val items: List<AddressItem>) : AddressListState()
    class Searching(val query: String) : AddressListState()
    class Selected(val address: Address) : AddressListState()
    class Confirmed(val address: Address) : AddressListState()
    class Failed(val throwable: Throwable) : AddressListState()
}
