/*
 * Acts on a single item list label against the fragment. Depending on the label, it replays the
 * promo animation, opens item details, asks before switching to another supplier's cart, navigates
 * to the cart, or shows the payment limit alert.
 */
package app.ui.categoryitemlist

import androidx.core.os.bundleOf
import app.ui.bottomdialog.BottomDialogFragment
import app.ui.bottomdialog.BottomDialogParams
import obnovik.categorydetails.mvi.ItemListLabel
import ua.obdavo.app.R
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment

internal class ObserveEventCoroutine(
    private val fragment: SupplierItemListFragment,
    private val value: ItemListLabel,
) {

    suspend fun run() {
        when (val label = value) {
            ItemListLabel.Idle -> {
                // When the fragment has no binding, the label is ignored.
                val animationView = fragment.binding?.lavPromo ?: return
                // A running animation is left alone; otherwise it rewinds to progress 0 and plays
                // again.
                if (!animationView.isAnimating()) {
                    animationView.setProgress(0f)
                    animationView.playAnimation()
                }
            }

            is ItemListLabel.NavigateToProductItem -> fragment.showSupplierItemDetails(
                menuItem = label.menuItem,
                itemAttributes = label.itemAttributes,
                supplier = label.supplier,
            )

            is ItemListLabel.ShowDifferentCartSupplierDialog -> {
                val fragmentManager = fragment.childFragmentManager
                val context = fragment.requireContext()
                // The texts are the confirmation title, description, proceed and cancel captions,
                // read from the fragment's context and passed in the arguments bundle under
                // dialog_data.
                val dialogParams = BottomDialogParams(
                    context.getString(R.string.order_item_submit_confirmation_title),
                    context.getString(R.string.order_item_submit_confirmation_restaurant_description),
                    context.getString(R.string.order_item_submit_confirmation_proceed),
                    context.getString(R.string.dialog_button_cancel),
                )
                val dialog = BottomDialogFragment()
                dialog.arguments = bundleOf("dialog_data" to dialogParams)
                // Only the positive button carries the label's intentToExecute forward, through
                // SelectCategoryAction.
                dialog.positiveAction = SelectCategoryAction(fragment, label.intentToExecute)
                dialog.negativeAction = EmptyAction
                dialog.cancelAction = EmptyCallback
                dialog.show(fragmentManager, "OrderSelectFragment")
            }

            is ItemListLabel.NavigateToCart -> fragment.navigateIfCurrent(
                destinationId = R.id.categoryItemListFragment,
                navDirections = ActionToCartFragment(label.id, 0)
            )

            is ItemListLabel.ShowPaymentLimitExceededAlert -> {
                // A null exceededPaymentLimit returns without showing any alert.
                fragment.supplierMenuDelegate.showLimitAlert(label.exceededPaymentLimit ?: return)
            }
        }
    }
}
