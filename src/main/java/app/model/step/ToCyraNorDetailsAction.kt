/*
 * Navigation action that packs an id, a food id and an optional supplier into a Bundle and points
 * at a fixed destination id.
 */
package app.model.step

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

data class ToCyraNorDetailsAction(val id: Long, val foodId: Long, val supplier: Supplier?) :
    NavDirections {

    override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putLong("food_id", this.foodId)
        // The supplier is stored as Parcelable or as Serializable, depending on which of the two
        // Supplier implements. If it implements neither, the supplier is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(Supplier::class.java)) {
            result.putParcelable("supplier", this.supplier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Supplier::class.java)) {
            result.putSerializable("supplier", this.supplier as Serializable?)
        }
        return result
    }

    override val actionId: Int
        get() = R.id.to_obnovik_fragment
}
