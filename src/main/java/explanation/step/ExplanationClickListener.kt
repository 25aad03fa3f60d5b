/*
 * Click listener that pops the fragment's navigation back stack, whichever view was clicked.
 */
package explanation.step

import android.view.View
import ua.obdavo.app.ui.step.ExplanationByStepFragment

internal class ExplanationClickListener(
    private val thisRef: ExplanationByStepFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        thisRef.navController.popBackStack()
    }
}
