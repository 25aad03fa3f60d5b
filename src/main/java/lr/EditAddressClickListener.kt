/*
 * Opens the address-type dialog on click and, once a type is chosen, navigates to the address edit
 * destination with arguments for an address and that type.
 */
package lr

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import java.io.Serializable
import app.addresses.showAddressTypeDialog
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.addresses.list.AddressesFragment
import ua.obdavo.domain.models.Address

class EditAddressClickListener(private val fragment: AddressesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        showAddressTypeDialog(fragment.requireActivity()) { addressType ->
            fragment.uiLogger.withTag(fragment.TAG).debug("editAddress type = $addressType")
            val controller = fragment.navController
            // Arguments are put according to their declared types
            val bundle = Bundle()
            // Which put method runs depends on the interface Address implements; if it implements
            // neither, no address key is written.
            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                // The key is present but holds null.
                bundle.putParcelable("address", null)
            } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                bundle.putSerializable("address", null)
            }
            if (Parcelable::class.java.isAssignableFrom(Address.Type::class.java)) {
                // The cast cannot fail here, since this branch runs only when Address.Type is
                // Parcelable.
                bundle.putParcelable("address_type", addressType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Address.Type::class.java)) {
                bundle.putSerializable("address_type", addressType as Serializable)
            }
            // Passing null leaves navigation options at their defaults.
            controller.navigate(
                R.id.action_addressesFragment_to_addressEditFragment,
                bundle,
                null
            )
        }
    }
}
