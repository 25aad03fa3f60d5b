/*
 * Handles a home-screen back press by starting the app-stopped work through the view model's
 * launchBlock and then finishing the hosting activity.
 */
package app.home

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.main.v2.HomeScreenFragment

class BackPressHandler(private val fragment: HomeScreenFragment) : (OnBackPressedCallback) -> Unit {
  override fun invoke(callback: OnBackPressedCallback) {
    with(fragment) {
      homeViewModel.launchBlock {
        AppStoppedCoroutine(homeViewModel).run()
      }

      requireActivity().finish()
    }
  }
}
