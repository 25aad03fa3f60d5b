/*
 * Back-press handler for the support screen that pops one destination from the fragment's nav
 * controller and discards navigateUp's boolean result.
 */
package app.ui.support

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.support.SupportFragment

class BackPressHandler(
  private val fragment: SupportFragment
) : (OnBackPressedCallback) -> Unit {

  override fun invoke(backPressedCallback: OnBackPressedCallback) = fragment.navController.navigateUp().run { Unit }
}
