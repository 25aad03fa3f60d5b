/*
 * Turns on the light status bar on the home root view while the bottom sheet is shown and turns it
 * off when it is hidden.
 */
package app.home

import app.binding.HomeScreenBinding
import app.ui.extensions.setLightStatusBar
import ua.obdavo.app.ui.main.v2.HomeScreenFragment

class BottomSheetVisibilityAction(
    val fragment: HomeScreenFragment,
    binding: HomeScreenBinding
) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        fragment.requireBinding.root.setLightStatusBar(shown)
    }
}
