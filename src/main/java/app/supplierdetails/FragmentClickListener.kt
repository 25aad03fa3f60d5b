/*
 * Click handler that navigates one step up the fragment's navigation stack, whichever view was
 * clicked.
 */
package app.supplierdetails

import android.view.View
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

internal class FragmentClickListener(private val fragment: CyraNorDetailsFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.navController.navigateUp()
    }
}
