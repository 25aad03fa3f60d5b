/*
 * Navigation action to the home destination, carrying supplier, nearest-chain and chain ids plus a
 * loyalty-message flag. Every id defaults to -1L and the flag to false, which is what both
 * profile-user-absent listeners and the back-press handler send. Its arguments use camelCase keys,
 * unlike the snake_case keys of the profile actions.
 */
package app.profile.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

public class ToHomeFragment(
  public val supplierId: Long = -1L,
  public val chainNearestId: Long = -1L,
  public val chainId: Long = -1L,
  public val showInAppLoyaltyMessage: Boolean = false
) : NavDirections {
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putLong("supplierId", this.supplierId)
    result.putLong("chainNearestId", this.chainNearestId)
    result.putLong("chainId", this.chainId)
    result.putBoolean("showInAppLoyaltyMessage", this.showInAppLoyaltyMessage)
    return result
  }

  public override val actionId: Int get() = R.id.to_home_fragment

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ToHomeFragment

    if (this.supplierId != other.supplierId) return false
    if (this.chainNearestId != other.chainNearestId) return false
    if (this.chainId != other.chainId) return false
    if (this.showInAppLoyaltyMessage != other.showInAppLoyaltyMessage) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // Long.hashCode folds the 64-bit id into an Int by XORing its two halves, so -1L hashes to 0.
    // As a result, an all-default instance hashes to 0 overall.
    result = 31 * result + supplierId.hashCode()
    result = 31 * result + chainNearestId.hashCode()
    result = 31 * result + chainId.hashCode()
    result = 31 * result + (if (showInAppLoyaltyMessage) 1 else 0)
    return result
  }

  public override fun toString(): String =
      "ToHomeFragment(supplierId=$supplierId, chainNearestId=$chainNearestId, chainId=$chainId, showInAppLoyaltyMessage=$showInAppLoyaltyMessage)"
}
