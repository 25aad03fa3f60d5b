/*
 * Builds the navigation action from the search screen to the details screen. It holds two ids and
 * an optional supplier, and packs them into a new Bundle each time arguments is read. Equality,
 * hashing and the text form all cover the same three values.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class ActionSearchToCyraNorDetails(
	val id: Long,
	val foodId: Long,
	val supplier: Supplier?
) : NavDirections {
	override val actionId: Int = R.id.action_searchFragment_to_cyraNorDetailsFragment
	override val arguments: Bundle
		get() {
			val bundle = Bundle()
			bundle.putLong("id", id)
			bundle.putLong("food_id", foodId)
			// The supplier goes under "supplier" as a Parcelable if its class implements
			// Parcelable, and as a Serializable otherwise. If the class implements neither, the
			// key is left out of the bundle.
			when {
				Parcelable::class.java.isAssignableFrom(Supplier::class.java) -> {
					bundle.putParcelable("supplier", supplier as Parcelable?)
				}
				Serializable::class.java.isAssignableFrom(Supplier::class.java) -> {
					bundle.putSerializable("supplier", supplier as Serializable?)
				}
			}
			return bundle
		}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || this::class != other::class) return false
		val that = other as ActionSearchToCyraNorDetails
		return id == that.id && foodId == that.foodId && supplier == that.supplier
	}

	override fun hashCode(): Int {
		var result = java.lang.Long.valueOf(id).hashCode()
		result = 31 * result + java.lang.Long.valueOf(foodId).hashCode()
		result = 31 * result + if (supplier != null) supplier.hashCode() else 0
		return result
	}

	override fun toString(): String {
		return "ActionSearchFragmentToCyraNorDetailsFragment(" +
				"id=" + id +
				", foodId=" + foodId +
				", supplier=" + supplier +
				")"
	}
}
