/*
 * Navigation action that carries a supplier id, a food id and an optional supplier into the
 * details destination as a Bundle.
 */
package app.supplierlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

data class ActionRestaurantsListFragmentToCyraNorDetailsFragment(
    val id: Long,
    val foodId: Long,
    val supplier: Supplier?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_restaurantsListFragment_to_cyraNorDetailsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
        putLong("id", id)
        putLong("food_id", foodId)
        // The Supplier class is checked at runtime so it can be stored as Parcelable or
        // Serializable; if it is neither, the supplier key is never written.
        if (Parcelable::class.java.isAssignableFrom(Supplier::class.java)) {
            this.putParcelable("supplier", supplier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Supplier::class.java)) {
            this.putSerializable("supplier", supplier as Serializable?)
        }
    }
}
