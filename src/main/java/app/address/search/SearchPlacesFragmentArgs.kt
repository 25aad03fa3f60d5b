/*
 * Builds the search screen's navigation arguments from a Bundle. The only argument is an optional
 * address, which stays null when the bundle does not carry it.
 */
package app.address.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import placedetection.BundleArgsValidator
import ua.obdavo.domain.models.Address

data class SearchPlacesFragmentArgs(val address: Address? = null) : NavArgs {
companion object {
@JvmStatic
fun fromBundle(bundle: Bundle): SearchPlacesFragmentArgs {
var __address: Address? = null
if (BundleArgsValidator.hasArgument(bundle, "bundle", SearchPlacesFragmentArgs::class.java, "address")) {
        // The type check comes before any read and throws UnsupportedOperationException if Address
        // is neither Parcelable nor Serializable.
        if (!Parcelable::class.java.isAssignableFrom(Address::class.java) &&
                !Serializable::class.java.isAssignableFrom(Address::class.java)) {
            throw UnsupportedOperationException(
                Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A stored null passes the nullable cast as null, and a value of another type throws
        // ClassCastException.
        __address = bundle.get("address") as Address?
}
return SearchPlacesFragmentArgs(__address)
}
}
}
