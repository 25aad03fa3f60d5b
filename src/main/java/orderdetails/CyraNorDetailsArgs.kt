/*
 * Carries the navigation arguments for the to_obnovik_fragment action: two ids and an optional
 * supplier, packed into a new Bundle each time arguments is read. Equality, the hash and the
 * string form all use the same three fields.
 */
package orderdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class CyraNorDetailsArgs(
    val sourceId: Long,
    val foodId: Long,
    val supplier: Supplier?

) : NavDirections {
    override val arguments: Bundle get() = Bundle().apply {
        putLong("id", sourceId)
        putLong("food_id", foodId)
        // The supplier key is written only when Supplier is Parcelable or Serializable; otherwise
        // the bundle holds just the two ids.
        if (Parcelable::class.java.isAssignableFrom(Supplier::class.java)) {
            putParcelable("supplier", supplier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Supplier::class.java)) {
            putSerializable("supplier", supplier as Serializable?)
        }
    }

    override val actionId: Int get() = R.id.to_obnovik_fragment


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CyraNorDetailsArgs) return false
        if (sourceId != other.sourceId) return false
        if (foodId != other.foodId) return false
        return supplier == other.supplier
    }

    override fun hashCode(): Int {
        // Folds the three hashes together with multiplier 31; a null supplier hashes to 0.
        return 31 * (31 * sourceId.hashCode() + foodId.hashCode()) + supplier.hashCode()
    }

    override fun toString(): String {
        return "ToCyraNorDetailsFragment(id=${sourceId}, foodId=${foodId}, supplier=${supplier})"
    }
}
