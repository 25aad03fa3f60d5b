/*
 * Handles a click by popping the support section fragment's back stack, whichever view was
 * clicked.
 */
package app.support.section

import android.view.View
import ua.obdavo.app.ui.support.section.SupportSectionFragment

internal class ActionClickListener(
    private val fragment: SupportSectionFragment,
) : View.OnClickListener {

    override fun onClick(p0: View) {
        fragment.navController.popBackStack()
    }
}
