/*
 * Navigation action from the profile screen to the subscription screen, carrying a single boolean
 * flag.
 */
package app.ui.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R.id as ResourceIds

data class ActionProfileFragmentToSubscriptionFragment(
  val fromPromotion: Boolean = false
) : NavDirections {
  override val actionId: Int get() = ResourceIds.action_profileFragment_to_subscriptionFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // The receiving screen must read this same key, and a new Bundle is built on every access.
    result.putBoolean("fromPromotion", this.fromPromotion)
    return result
  }
}
