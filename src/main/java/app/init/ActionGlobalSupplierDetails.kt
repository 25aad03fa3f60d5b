/*
 * Describes a navigation to supplier details that passes two ids and an optional `Supplier`; how
 * the supplier is stored in the Bundle depends on which serialization interface its class
 * implements.
 */
package app.init

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

data class ActionGlobalSupplierDetails(
    val id: Long,
    val foodId: Long,
    val supplier: Supplier?
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_supplier_details

    override val arguments: Bundle get() = Bundle().apply {
        putLong("id", this@ActionGlobalSupplierDetails.id)
        putLong("food_id", this@ActionGlobalSupplierDetails.foodId)
        // Parcelable is checked before Serializable, so a class that implements both is stored as
        // a parcel. If it implements neither, no "supplier" key is written. A null supplier passes
        // both nullable casts and is stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(Supplier::class.java)) {
            putParcelable("supplier", this@ActionGlobalSupplierDetails.supplier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Supplier::class.java)) {
            putSerializable("supplier", this@ActionGlobalSupplierDetails.supplier as Serializable?)
        }
    }
}
