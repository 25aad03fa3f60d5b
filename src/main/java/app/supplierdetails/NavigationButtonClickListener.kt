/*
 * Handles taps on the navigation button by briefly disabling it and then sending
 * SupplierIntent.Dismiss to the fragment's view model.
 */
package app.supplierdetails

import android.view.View
import app.binding.SupplierScreenBinding
import supplierdetails.SupplierIntent
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment
import app.ui.disableTemporarily

internal class NavigationButtonClickListener(
    private val fragment: CyraNorDetailsFragment,
    private val binding: SupplierScreenBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Disabled briefly so rapid taps do not send Dismiss repeatedly.
        binding.buttonNavigation.disableTemporarily()

        // The view model is read from the fragment on each click, not when the listener is
        // created.
        fragment.viewModel.dispatchIntent(SupplierIntent.Dismiss)
    }
}
