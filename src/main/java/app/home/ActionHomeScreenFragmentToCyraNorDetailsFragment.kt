/*
 * Builds the navigation action from the home screen to the details destination. It packs an id, a
 * food id and an optional supplier into the argument bundle that the target reads.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier
import java.io.Serializable

public data class ActionHomeScreenFragmentToCyraNorDetailsFragment(
  public val id: Long,
  public val foodId: Long,
  public val supplier: Supplier?,
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_homeScreenFragment_to_cyraNorDetailsFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putLong("id", this.id)
      result.putLong("food_id", this.foodId)
      // The supplier is stored as a parcelable or a serializable, depending on which interface the
      // Supplier class implements. If it implements neither, no "supplier" key is written at all.
      if (Parcelable::class.java.isAssignableFrom(Supplier::class.java)) {
        result.putParcelable("supplier", this.supplier as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Supplier::class.java)) {
        result.putSerializable("supplier", this.supplier as Serializable?)
      }
      return result
    }
}
