/*
 * Navigation action from splash to home that carries four arguments; the Navigation component uses
 * the action id to pick the route and the bundle for the destination's arguments.
 */
package app.launch2

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class ActionSplashToHome(val supplierId: Long = -1L, val chainNearestId: Long = -1L, val chainId: Long = -1L, val showInAppLoyaltyMessage: Boolean = false) : NavDirections {

  override val actionId: Int
    get() {
        return R.id.action_splash_to_home
    }

  /**
   * Builds a fresh Bundle on every read.
   */
  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putLong("supplierId", this.supplierId)
      bundle.putLong("chainNearestId", this.chainNearestId)
      bundle.putLong("chainId", this.chainId)
      bundle.putBoolean("showInAppLoyaltyMessage", this.showInAppLoyaltyMessage)
      return bundle
    }
}
