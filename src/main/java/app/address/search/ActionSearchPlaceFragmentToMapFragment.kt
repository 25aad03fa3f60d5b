/*
 * Navigation action to the map screen that carries an optional address, and whose equality, hash
 * and text form depend only on that address.
 */
package app.address.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.domain.models.Address

public class ActionSearchPlaceFragmentToMapFragment(
  public val address: Address? = null
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_searchPlaceFragment_to_mapFragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    // The address goes under the key "address" as a Parcelable when Address implements it, and
    // otherwise as a Serializable. If neither applies, the bundle stays empty. A null address is
    // still stored under the key.
    if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
      result.putParcelable("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
      result.putSerializable("address", this.address as Serializable?)
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionSearchPlaceFragmentToMapFragment

    if (address != other.address) return false

    return true
  }

  public override fun hashCode(): Int {
    return address?.hashCode() ?: 0
  }

  public override fun toString(): String {
    return "ActionSearchPlaceFragmentToMapFragment(address=$address)"
  }
}
