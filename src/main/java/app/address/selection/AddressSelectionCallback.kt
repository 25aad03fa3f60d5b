/*
 * Epoxy holder base that adds one hook, selectAddress, taking the chosen Address.
 */
package app.address.selection

import app.ui.base.EpoxyHolderBase
import ua.obdavo.domain.models.Address

interface AddressSelectionCallback : EpoxyHolderBase {
    fun selectAddress(address: Address)
}
