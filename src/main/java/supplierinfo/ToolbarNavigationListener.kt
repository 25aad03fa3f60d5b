package supplierinfo

import android.view.View
import ua.obdavo.app.ui.obnovik.info.CyraNorInfoFragment

/** The toolbar's navigation button goes up, as the home menu item does. */
class ToolbarNavigationListener(
    private val fragment: CyraNorInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.navController.navigateUp()
    }
}
