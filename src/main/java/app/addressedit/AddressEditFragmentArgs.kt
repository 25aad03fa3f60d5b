/*
 * Navigation arguments for the address edit screen, read from a Bundle: an optional address, and
 * an address type that defaults to OTHER. fromBundle reads each key only if it is present, and it
 * throws when the stored type cannot be carried in a Bundle.
 */
package app.addressedit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.obdavo.domain.models.Address

data class AddressEditFragmentArgs(
    val address: Address? = null,
    val addressType: Address.Type = Address.Type.OTHER
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressEditFragmentArgs {
            // The class loader is set first so that a Parcelable Address stored in the bundle can
            // be unmarshalled.
            bundle.classLoader = AddressEditFragmentArgs::class.java.classLoader
            val address: Address? = if (bundle.containsKey("address")) {
                // This is a runtime reflection check; if Address implemented neither interface, a
                // present key would throw instead of being cast.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) || Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    bundle.get("address") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val addressType: Address.Type = if (bundle.containsKey("address_type")) {
                if (Parcelable::class.java.isAssignableFrom(Address.Type::class.java) || Serializable::class.java.isAssignableFrom(Address.Type::class.java)) {
                    // A key that is present but holds null is rejected, unlike a missing key,
                    // which falls back to OTHER.
                    bundle.get("address_type") as Address.Type?
                        ?: throw IllegalArgumentException("Argument \"address_type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Address.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                Address.Type.OTHER
            }
            return AddressEditFragmentArgs(address, addressType)
        }
    }
}
