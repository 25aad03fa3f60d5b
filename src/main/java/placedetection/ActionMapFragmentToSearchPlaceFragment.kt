/*
 * Describes navigation from the map screen to the place search screen, carrying an optional
 * address as the destination's arguments.
 */
package placedetection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.domain.models.Address

public data class ActionMapFragmentToSearchPlaceFragment(
  public val address: Address? = null
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_mapFragment_to_searchPlaceFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The address is stored under the "address" key as a Parcelable if its class is one, or else
      // as a Serializable. If it is neither, the bundle stays empty.
      if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
        result.putParcelable("address", this.address as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
        result.putSerializable("address", this.address as Serializable?)
      }
      return result
    }
}
