/*
 * Applies system window insets to the supplier screen. Top insets pad the toolbar and the error
 * view's toolbar, and bottom insets pad or offset the cart button, navigation button and error
 * view. The insets are then returned as consumed.
 */
package app.supplierdetails

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import app.binding.SupplierScreenBinding
import ua.obdavo.app.R
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

internal class WindowInsetsListener(
    private val fragment: CyraNorDetailsFragment,
    private val binding: SupplierScreenBinding
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // The same top and bottom values are reused for every view below.
        val topPadding = insets.systemWindowInsetTop
        val bottomPadding = insets.systemWindowInsetBottom
        binding.toolbarFL.updatePadding(top = topPadding)
        binding.buttonCart.root.updatePadding(bottom = bottomPadding)
        binding.buttonNavigation.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The margin is the inset plus margin_normal in pixels. For example, an inset of 48
            // and a dimension of 16 give 64; getDimension returns a float, which toInt truncates.
            bottomMargin = bottomPadding + fragment.resources.getDimension(R.dimen.margin_normal).toInt()
        }
        binding.esvErrors.updatePadding(bottom = bottomPadding)
        binding.esvErrors.binding.toolbarContainerView.updatePadding(top = topPadding)
        // The returned insets have their system window part marked consumed.
        return insets.consumeSystemWindowInsets()
    }
}
