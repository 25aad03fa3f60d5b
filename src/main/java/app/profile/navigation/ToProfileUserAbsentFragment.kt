/*
 * Navigation action to the profile-user-absent screen with one destination id, -1 by default. The
 * id is put under the key that ProfileUserAbsentFragmentArgs.fromBundle reads back.
 */
package app.profile.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

public class ToProfileUserAbsentFragment(
  public val destinationBackTo: Int = -1
) : NavDirections {
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putInt("destination_back_to", this.destinationBackTo)
    return result
  }

  public override val actionId: Int get() = R.id.to_profile_user_absent_fragment

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ToProfileUserAbsentFragment

    if (this.destinationBackTo != other.destinationBackTo) return false

    return true
  }

  /**
   * With a single int field, the hash is the id itself, the same value 31*0+id would give.
   */
  public override fun hashCode(): Int = destinationBackTo

  public override fun toString(): String =
      "ToProfileUserAbsentFragment(destinationBackTo=$destinationBackTo)"
}
