/*
 * Builds the navigation action from the home screen to the restaurants list, with optional
 * supplier params and a title that both default to null.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierParams
import java.io.Serializable

public data class ActionHomeScreenFragmentToRestaurantsListFragment(
  public val params: SupplierParams? = null,
  public val title: String? = null,
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_homeScreenFragment_to_restaurantsListFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Params are stored as a parcelable or a serializable based on what SupplierParams
      // implements. A null params still writes the key with a null value, and if SupplierParams is
      // neither type the key is skipped.
      if (Parcelable::class.java.isAssignableFrom(SupplierParams::class.java)) {
        result.putParcelable("params", this.params as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SupplierParams::class.java)) {
        result.putSerializable("params", this.params as Serializable?)
      }
      // A null title is stored as a null string under "title".
      result.putString("title", this.title)
      return result
    }
}
