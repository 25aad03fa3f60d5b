package app.addresses

import address2.AddressStateUseCase

/**
 * Turns the result of AddressStateUseCase.buildState into the screen state; no addresses at all
 * gives Data with nothing in it.
 */
fun Any.toAddressesState(): AddressesState = when (this) {
    is AddressStateUseCase.AddressState.Data -> AddressesState.Data(
        home = home,
        work = work,
        other = other.orEmpty(),
        recent = recent.orEmpty()
    )
    else -> AddressesState.Data(null, null, emptyList(), emptyList())
}
