/*
 * Navigation action to the supplier info screen, carrying the optional Supplier under the key
 * supplier in a Bundle rebuilt on each read.
 */
package app.supplierdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

data class ActionCyraNorDetailsFragmentToCyraNorInfoFragment(
    val supplier: Supplier?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_cyraNorDetailsFragment_to_cyraNorInfoFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().also {
            // The put method depends only on Supplier's declared type, with Parcelable taking
            // priority. A null supplier is stored as null, and an unsupported type throws on read.
            if (Parcelable::class.java.isAssignableFrom(Supplier::class.java)) {
                it.putParcelable("supplier", this.supplier as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Supplier::class.java)) {
                it.putSerializable("supplier", this.supplier as Serializable?)
            } else {
                throw UnsupportedOperationException(Supplier::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
