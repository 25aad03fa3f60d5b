/*
 * Acts as a back-press handler that pops the support section fragment's back stack and ignores the
 * callback it receives.
 */
package app.support.section

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.support.section.SupportSectionFragment

internal class BackPressedCallback(
    private val fragment: SupportSectionFragment,
) : (OnBackPressedCallback) -> Unit {

    override fun invoke(p1: OnBackPressedCallback) {
        fragment.navController.popBackStack()
    }
}
