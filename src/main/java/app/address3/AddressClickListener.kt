/*
 * Forwards a tap on an address row to the owning item's selection callback, if one is set.
 */
package app.address3

import android.view.View
import ua.obdavo.domain.models.Address

class AddressClickListener(
    private val owner: AddressItem,
    private val address: Address
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.listener?.selectAddress(address)
    }
}
