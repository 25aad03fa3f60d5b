/*
 * Screen states are idle, loading, or loaded with optional home and work addresses plus other and
 * recent lists.
 */
package app.addresses

import ua.obdavo.domain.models.Address

sealed class AddressesState {
    object Idle : AddressesState()
    object Loading : AddressesState()
    data class Data(
        val home: Address?,
        val work: Address?,
        val other: List<Address>,
        val recent: List<Address>
    ) : AddressesState()
}
