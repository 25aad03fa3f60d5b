/*
 * Keeps the cart button and the list's bottom spacing in step with the view model state. For each
 * emitted state, collectLatest drops any unfinished work for an older state. The button is shown
 * only when there is a supplier and items, and it is labelled with the count and formatted amount.
 * The list gets bottom padding equal to the button container height, or none when the button is
 * hidden.
 */
package app.supplierlist

import androidx.core.view.isVisible
import formatting.format
import kotlinx.coroutines.flow.collectLatest
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierListFragment

internal suspend fun cartStateCollector(fragment: SupplierListFragment) {
    fragment.viewModel.stateFlow.collectLatest {
        with(fragment) {
            // A state without a summary leaves the cart button as it is.
            val cartSummary = it.cartSummaryUI ?: return@collectLatest
            // Both conditions must hold: a supplierId of 0 with 3 items still hides the button.
            val isCartExists = it.supplierId > 0 && cartSummary.count > 0
            requireBinding.pocketButtonContainer.isVisible = isCartExists

            requireBinding.pocketButton.commonButton.text = getString(
                R.string.home_details_cart_action_title,
                cartSummary.count,
                cartSummary.amount.format(
                    requireContext()
                )
            )

            val bottomSpace =
                if (isCartExists) resources.getDimensionPixelOffset(R.dimen.pocket_button_container_height) else 0

            requireBinding.recyclerView.setPadding(
                requireBinding.recyclerView.paddingLeft,
                requireBinding.recyclerView.paddingTop,
                requireBinding.recyclerView.paddingRight,
                bottomSpace
            )
        }
    }
}
