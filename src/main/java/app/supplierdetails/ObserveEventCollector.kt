/*
 * Carries out one-off screen effects as they are emitted, one effect per emit call. Depending on
 * the SupplierEffect case it opens a dialog or bottom sheet, navigates with navigateIfCurrent and
 * R.id.cyraNorDetailsFragment, shows a message in the root view or replays an animation. Sheets
 * and dialogs for items, carts and categories go on childFragmentManager; the notice dialog goes
 * on parentFragmentManager.
 */
package app.supplierdetails

import supplierdetails.SupplierEffect
import supplieritems.SupplierItemsFragment
import app.ui.bottomdialog.BottomDialogFragment
import app.ui.bottomdialog.BottomDialogParams
import app.ui.showInView
import app.ui.order.CategoriesDialog
import app.ui2.withPromotionTitle
import food.portionselect.PortionsFragment
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.R
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

/**
 * ObserveEventCollector - handles one-off screen effects (navigation, dialogs, alerts).
 *
 * emit: executes the side effect for each emitted effect.
 */
class ObserveEventCollector(
    private val fragment: CyraNorDetailsFragment
) : FlowCollector<SupplierEffect> {

    /**
     * Pattern-matches effects and executes corresponding actions.
     */
    override suspend fun emit(value: SupplierEffect) {
        when (value) {
            // Close is handled by showing DynamicPriceNoticeDialog through the parent fragment
            // manager, under that tag.
            SupplierEffect.Close -> {
                DynamicPriceNoticeDialog().show(
                    fragment.parentFragmentManager,
                    "DynamicPriceNoticeDialog"
                )
            }

            is SupplierEffect.NavigateToCategory -> fragment.navigateIfCurrent(
                R.id.cyraNorDetailsFragment,
                ActionCyraNorDetailsFragmentToChildCategoriesFragment(value.categoryNavigationParams)
            )

            is SupplierEffect.NavigateToProductItem -> {
                // Items without modifiers open the portion sheet (variations and options); a null
                // hasAvailableModifiers counts as none. Items with modifiers open the item sheet.
                if (value.menuItem.item.hasAvailableModifiers != true) {
                    // Receives only the id of itemAttributes, which is null when there are no
                    // attributes.
                    PortionsFragment.show(
                        fragment.childFragmentManager,
                        value.menuItem,
                        value.supplier,
                        value.itemAttributes?.id
                    )
                } else {
                    // The ?: return inside the argument list leaves emit without opening anything
                    // when supplier is null.
                    SupplierItemsFragment.show(
                        fragmentManager = fragment.childFragmentManager,
                        menuItem = value.menuItem,
                        supplier = value.supplier ?: return,
                        itemsAttributes = value.itemAttributes
                    )
                }
            }

            is SupplierEffect.ShowDifferentCartSupplierDialog -> {
                // requireContext throws if the fragment is detached; all four dialog texts come
                // from string resources.
                val context = fragment.requireContext()
                // Confirming runs value.intentToExecute through SelectItemLambda.
                // Cancelling does nothing.
                BottomDialogFragment.show(
                    fragmentManager = fragment.childFragmentManager,
                    bottomDialogData = BottomDialogParams(
                        title = context.getString(R.string.order_item_submit_confirmation_title),
                        description = context.getString(R.string.order_item_submit_confirmation_restaurant_description),
                        positiveText = context.getString(R.string.order_item_submit_confirmation_proceed),
                        negativeText = context.getString(R.string.dialog_button_cancel)
                    ),
                    positiveAction = SelectItemLambda(fragment, value.intentToExecute),
                    negativeAction = NoOpLambdaOne,
                    cancelAction = NoOpLambdaTwo
                )
            }

            is SupplierEffect.NavigateToListCategoryItems -> fragment.navigateIfCurrent(
                R.id.cyraNorDetailsFragment,
                ActionCyraNorDetailsFragmentToCategoryItemListFragment(value.categoryNavigationParams)
            )

            is SupplierEffect.ShowUnavailableByDistanceSupplierAlert -> {
                // The message takes the restaurant or store word as its argument, picked by
                // supplier.isRestaurant. It is shown in the root view by calling showInView with
                // 10000 and an empty trailing lambda.
                fragment.getString(
                        R.string.supplier_details_delivery_unavailable_message,
                        with(value) {
                            fragment.getString(if (supplier.isRestaurant) R.string.obnovik_restaurant else R.string.obnovik_store)
                        }
                    ).showInView(fragment.requireBinding.rootView, 10000) {}
            }

            is SupplierEffect.ShowPaymentLimitExceededAlert -> {
                // Nothing is shown when paymentLimit is null; otherwise the limit goes straight to
                // showLimitAlert through a function reference.
                value.paymentLimit?.let(fragment.supplierMenuDelegate::showLimitAlert)
            }

            is SupplierEffect.NavigateToSupplierInfo -> {
                fragment.navigateIfCurrent(
                    R.id.cyraNorDetailsFragment,
                    ActionCyraNorDetailsFragmentToCyraNorInfoFragment(value.supplier)
                )
            }

            // Back replays the lavPromo animation from progress 0, but only when a binding exists
            // and the animation is not already running, so repeated Back effects don't restart it
            // mid-play.
            SupplierEffect.Back -> {
                fragment.binding
                    ?.lavPromo
                    ?.let { loadingAnimation ->
                        if (!loadingAnimation.isAnimating) {
                            with(loadingAnimation) {
                                progress = 0f
                                playAnimation()
                            }
                        }
                    }
            }

            is SupplierEffect.ShowNavigationMenuDialog -> {
                // Registered before the dialog opens and tied to the view lifecycle, so it is
                // removed with the view; registering again under the same key replaces the earlier
                // listener.
                fragment.childFragmentManager.setFragmentResultListener(
                    "request_categories_menu",
                    fragment.viewLifecycleOwner,
                    CategoryResultListener(fragment)
                )

                // A null category list opens the dialog with an empty list; each category is
                // mapped through withPromotionTitle with the fragment context.
                CategoriesDialog.show(
                    fragmentManager = fragment.childFragmentManager,
                    categories = value.categories.orEmpty().map { category ->
                        category.withPromotionTitle(fragment.requireContext())
                    }
                )
            }

            is SupplierEffect.NavigateToCart -> {
                // The cart action gets the supplier id and a fixed 0 as its second argument.
                fragment.navigateIfCurrent(
                    R.id.cyraNorDetailsFragment,
                    ActionCyraNorDetailsFragmentToCartFragment(value.supplierId, 0)
                )
            }
        }
    }
}
