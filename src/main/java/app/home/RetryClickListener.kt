/*
 * Handles a retry click by setting the home view model's kind to HomeGroupKind.EmptyKind through
 * setKind.
 */
package app.home

import android.view.View
import home.groups.HomeGroupKind
import ua.obdavo.app.ui.main.v2.HomeScreenFragment

class RetryClickListener(private val fragment: HomeScreenFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    fragment.homeViewModel.setKind(HomeGroupKind.EmptyKind)
  }
}
