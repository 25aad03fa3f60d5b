/*
 * Collects the view model's cart state for as long as the calling coroutine runs, and mirrors it
 * in the fragment's cart button and list padding.
 */
package app.home

import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import formatting.AmountFormatter
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.v2.HomeScreenFragment

internal class ViewCreatedFirstFlowCoroutine(
    private val fragment: HomeScreenFragment,
) {

    suspend fun run() {
        fragment.homeViewModel.cartState.collect(PocketStateCollector(fragment))
    }

    internal class PocketStateCollector(
        private val fragment: HomeScreenFragment,
    ) : FlowCollector<CartUIState> {

        override suspend fun emit(value: CartUIState) {
            // States without a summary leave the view untouched.
            val summary = value.cartSummaryUI ?: return
            // The button shows only for a positive supplier id and a nonzero item count; for
            // example, supplier 0 with 3 items hides it.
            val visible = value.supplierId > 0L && summary.count > 0
            val containerHeight = fragment.resources.getDimension(
                if (visible) R.dimen.pocket_button_container_height else R.dimen.margin_normal
            )

            fragment.binding?.run {
                pocketButtonContainer.isVisible = visible
                pocketButton.commonButton.text = fragment.getString(
                    R.string.home_details_cart_action_title,
                    summary.count,
                    AmountFormatter.format(summary.amount, fragment.requireContext()),
                )
                val recyclerView = bottomSheetLayout.supplierList
                // Padding equals the button container height when visible, else a normal margin.
                recyclerView.updatePadding(bottom = containerHeight.toInt())
            }
        }
    }
}
