/*
 * Rebuilds the supplier details arguments from a navigation Bundle: id is required, while food_id
 * defaults to 0 and supplier to null when their keys are absent.
 */
package app.supplierdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.obdavo.domain.models.Supplier

data class CyraNorDetailsFragmentArgs(
  val id: Long,
  val foodId: Long = 0,
  val supplier: Supplier? = null
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CyraNorDetailsFragmentArgs {
      // Sets the class loader so that a Parcelable Supplier in the bundle can be unmarshalled.
      bundle.classLoader = CyraNorDetailsFragmentArgs::class.java.classLoader
      val __id : Long
      // A missing id throws IllegalArgumentException instead of falling back to a default.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __foodId : Long
      if (bundle.containsKey("food_id")) {
        __foodId = bundle.getLong("food_id")
      } else {
        __foodId = 0L
      }
      val __supplier : Supplier?
      if (bundle.containsKey("supplier")) {
        // The type check is on the Supplier class. With a supported type the stored value is cast,
        // and a key holding null yields a null supplier.
        if (Parcelable::class.java.isAssignableFrom(Supplier::class.java) ||
            Serializable::class.java.isAssignableFrom(Supplier::class.java)) {
          __supplier = bundle.get("supplier") as Supplier?
        } else {
          throw UnsupportedOperationException(Supplier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __supplier = null
      }
      return CyraNorDetailsFragmentArgs(__id, __foodId, __supplier)
    }
  }
}
