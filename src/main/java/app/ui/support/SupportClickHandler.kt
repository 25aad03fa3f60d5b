/*
 * Click listener that moves the support fragment's nav controller up one level, ignoring which
 * view was clicked.
 */
package app.ui.support

import android.view.View
import ua.obdavo.app.ui.support.SupportFragment

class SupportClickHandler(
  private val fragment: SupportFragment
) : View.OnClickListener {

  override fun onClick(view: View?) {

    fragment.navController.navigateUp()

  }
}
