/*
 * Same shape as the phone authorization action but bound to its own action id.
 * ProfileUserAbsentNavigateClickListener creates it with default ids. Its arguments, equality and
 * hashing use only the back and next destination ids, under snake_case keys.
 */
package app.profile.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

public class ToAuthorizationPhoneFragmentTest(
  public val destinationBackTo: Int = -1,
  public val destinationNextTo: Int = -1
) : NavDirections {
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putInt("destination_back_to", this.destinationBackTo)
    result.putInt("destination_next_to", this.destinationNextTo)
    return result
  }

  /**
   * Only this action id sets it apart from ToAuthorizationPhoneFragment. Instances of the two
   * classes never compare equal, because equals checks the exact class.
   */
  public override val actionId: Int get() = R.id.to_authorization_phone_fragment_test

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ToAuthorizationPhoneFragmentTest

    if (this.destinationBackTo != other.destinationBackTo) return false
    if (this.destinationNextTo != other.destinationNextTo) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + destinationBackTo
    result = 31 * result + destinationNextTo
    return result
  }

  public override fun toString(): String {
    return "ToAuthorizationPhoneFragmentTest(destinationBackTo=$destinationBackTo, destinationNextTo=$destinationNextTo)"
  }
}
