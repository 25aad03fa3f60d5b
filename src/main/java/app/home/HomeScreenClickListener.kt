/*
 * Selects the Other group kind on the fragment's view model for a click on any view, ignoring
 * which view.
 */
package app.home

import android.view.View
import home.groups.HomeGroupKind
import ua.obdavo.app.ui.main.v2.HomeScreenFragment

internal class HomeScreenClickListener(private val fragment: HomeScreenFragment) : View.OnClickListener {

    private val viewModel get() = fragment.homeViewModel
    override fun onClick(view: View?) {
        viewModel.onGroupKindSelected(HomeGroupKind.OtherKind)

    }
}
