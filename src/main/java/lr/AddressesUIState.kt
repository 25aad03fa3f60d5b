/*
 * Pairs an address state with its rows and callback-bound rows.
 */
package lr

import app.addresses.AddressesState
import app.address.selection.AddressSelectionCallback
import app.address.selection.AddressSelectionSource
import xd.ListRow

data class AddressesUIState(
    val addressState: AddressesState,
    val data: List<ListRow<*>>,
    val delegatedItems: List<AddressSelectionSource>
) {
    /**
     * Body property, so equals, hashCode and copy ignore it.
     */
    var selection: AddressSelectionCallback? = null
}
