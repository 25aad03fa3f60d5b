package lr

import app.addresses.AddressState
import app.address.selection.AddressSelectionCallback
import app.address.selection.AddressSelectionSource
import xd.ListRow

data class AddressesUIState(
    val addressState: AddressState,
    val data: List<ListRow<*>>,
    val delegatedItems: List<AddressSelectionSource>
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy.
     */
    var selection: AddressSelectionCallback? = null
}
