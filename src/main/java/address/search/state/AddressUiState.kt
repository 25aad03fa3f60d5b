/*
 * Defines the states the address screen renders. Only Content is a data class, so only it compares
 * by value; its DisplayMode defaults to Standard.
 */
package address.search.state

import ua.obdavo.domain.models.Address

sealed class AddressUiState {
    object Loading : AddressUiState()
    class AddressDetail(val address: Address) : AddressUiState()
    class AddressSaved(val address: Address) : AddressUiState()
    data class Content(
        val items: List<AddressItem>,
        val displayMode: DisplayMode = DisplayMode.Standard,
    ) : AddressUiState()
    class Error(val throwable: Throwable) : AddressUiState()
    /**
     * query is only a constructor parameter, not a property.
     */
    class SearchQuery(query: String) : AddressUiState()
}
