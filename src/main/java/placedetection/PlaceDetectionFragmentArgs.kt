/*
 * Rebuilds the fragment's optional address argument from a navigation Bundle's "address" key.
 */
package placedetection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.obdavo.domain.models.Address

data class PlaceDetectionFragmentArgs(
  val address: Address? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlaceDetectionFragmentArgs {
      // The class loader is set so the bundle can unmarshal the Address class.
      bundle.setClassLoader(PlaceDetectionFragmentArgs::class.java.classLoader)
      val __address : Address?
      if (bundle.containsKey("address")) {
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          __address = bundle.get("address") as Address?
        } else {
          // If the key is present but Address is neither Parcelable nor Serializable, this throws.
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key yields a null address.
        __address = null
      }
      return PlaceDetectionFragmentArgs(__address)
    }
  }
}
