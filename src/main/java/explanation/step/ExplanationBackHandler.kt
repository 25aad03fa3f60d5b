/*
 * Back-press handler, usable as a function value, that pops the fragment's navigation back stack
 * and ignores the callback it receives.
 */
package explanation.step

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.step.ExplanationByStepFragment

internal class ExplanationBackHandler(
    private val thisRef: ExplanationByStepFragment,
) : (OnBackPressedCallback) -> Unit {

    override fun invoke(it: OnBackPressedCallback) {
        thisRef.navController.popBackStack()
    }
}
