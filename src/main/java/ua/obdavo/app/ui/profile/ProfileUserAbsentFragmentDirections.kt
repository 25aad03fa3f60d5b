package ua.obdavo.app.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.profile.navigation.ToAuthorizationPhoneFragment
import app.profile.navigation.ToHomeFragment
import ua.obdavo.app.R

/**
 * The signed-out profile screen's ways out: home, the phone sign-in screen and the about screen.
 */
object ProfileUserAbsentFragmentDirections {

  fun toHomeFragment(
    supplierId: Long = -1L,
    chainNearestId: Long = -1L,
    chainId: Long = -1L,
    showInAppLoyaltyMessage: Boolean = false
  ): NavDirections = ToHomeFragment(supplierId, chainNearestId, chainId, showInAppLoyaltyMessage)

  fun toLoginFragment(): NavDirections = ToAuthorizationPhoneFragment()

  fun toAboutFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_aboutFragment)
}
