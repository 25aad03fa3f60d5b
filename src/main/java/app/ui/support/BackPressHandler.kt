package app.ui.support

import androidx.activity.OnBackPressedCallback
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ua.obdavo.app.ui.support.SupportFragment

class BackPressHandler(
  private val fragment: SupportFragment
) : Function1<OnBackPressedCallback, Unit>, Lambda<Unit>(1) {

  /**
   * The navigateUp result is discarded and the callback argument is unused.
   */
  override fun invoke(backPressedCallback: OnBackPressedCallback) = fragment.navController.navigateUp().run { Unit }
}
