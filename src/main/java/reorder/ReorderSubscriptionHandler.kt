/*
 * Turns each reorder effect into a visible action on the fragment the delegate exposes. Cart,
 * supplier and home effects navigate; errors go to the host activity; and reorder problems open a
 * bottom alert dialog. Dialogs are shown on the fragment's parent fragment manager, each branch
 * with its own tag, and their text mostly depends on whether the supplier is a restaurant. The
 * when covers the sealed effect class exhaustively, so a new effect type needs a branch here
 * before this compiles.
 */
package reorder

import app.init.ActionGlobalCartFragment
import app.init.ActionGlobalHomeScreenFragment
import app.init.ActionGlobalSupplierDetails
import app.ui.extensions.navigateSafely
import app.ui.handleError
import app.ui.showMessageDialog
import app.ui.profile2.BottomAlertDialogFragment
import app.ui.profile2.BottomAlertDialogParams
import app.ui.profile2.BottomAlertDialogResParams
import java.time.format.DateTimeFormatter
import ua.obdavo.app.R

/**
 * Implements the function type directly, so an instance is called as handler(effect) and can be
 * passed wherever an effect callback of that shape is expected.
 */
class ReorderSubscriptionHandler(private val delegate: ReorderResultListeners) : (
    ReorderEffect
) -> Unit {

    override fun invoke(effect: ReorderEffect) {
        // Read again on every call, so navigation and dialogs use whatever fragment the delegate
        // exposes at that moment.
        val container = delegate.fragment
        when (effect) {
            // Dismissing the cart leads to the home screen with fixed arguments that do not depend
            // on the effect.
            ReorderEffect.ShowCartDismissed -> container.navigateSafely(
                ActionGlobalHomeScreenFragment(-1L, -1L, -1L, false)
            )

            is ReorderEffect.Error -> container.requireActivity().handleError(
                effect.e,
                true
            )

            is ReorderEffect.GoToCart -> {
                // The supplier id travels under the argument named cyraNorId, and mode is always 0
                // on this path.
                container.navigateSafely(
                    ActionGlobalCartFragment(
                        cyraNorId = effect.supplierId, mode = 0
                    )
                )
            }

            is ReorderEffect.GoToSupplier -> {
                // Only the id comes from the effect; the other two arguments are constants.
                container.navigateSafely(
                    ActionGlobalSupplierDetails(
                        effect.supplierId, 0L, null
                    )
                )
            }

            is ReorderEffect.AskClearTheBasketForReorder -> {
                // Only the description changes between restaurant and store; the title and both
                // buttons are the same in both cases.
                val description = if (effect.supplier.isRestaurant) {
                    R.string.order_item_submit_confirmation_restaurant_description
                } else {
                    R.string.order_item_submit_confirmation_store_description
                }
                // Passes raw resource ids rather than resolved strings, because none of this text
                // needs formatting arguments; later branches call getString since they insert the
                // supplier name.
                val messageParams = BottomAlertDialogResParams(
                    R.string.order_item_submit_confirmation_title,
                    description,
                    R.string.order_item_submit_confirmation_proceed,
                    R.string.cart_detail_clear_cart_confirmation_cancel,
                )
                // The tag clear_cart sets this dialog apart from the other reorder dialogs in the
                // same parent fragment manager.
                BottomAlertDialogFragment.showResDialog(container.parentFragmentManager, messageParams, "clear_cart", true)
            }

            is ReorderEffect.MissingItemsAskToBrowse -> {
                // Same structure as the clear-basket branch, with out-of-stock texts and a
                // positive button taken from the view-menu string.
                val description = if (effect.supplier.isRestaurant) {
                    R.string.order_list_reorder_supplier_restaurant_out_of_stock_description
                } else {
                    R.string.order_list_reorder_supplier_store_out_of_stock_description
                }
                val messageParams = BottomAlertDialogResParams(
                    R.string.order_list_reorder_supplier_out_of_stock_title,
                    description,
                    R.string.order_list_reorder_supplier_out_of_stock_restaurant_view_menu_button,
                    R.string.order_list_reorder_supplier_out_of_stock_close_button
                )
                BottomAlertDialogFragment.showResDialog(
                    container.parentFragmentManager,
                    messageParams,
                    "missing_items",
                    true
                )
            }

            is ReorderEffect.ClosedSupplierAskToChooseOther -> {
                // The supplier title is put into the title string; a null title becomes an empty
                // string rather than the text null.
                val title = container.getString(
                    R.string.order_list_reorder_supplier_closed_title,
                    effect.supplier.title.orEmpty()
                )
                // The description prefers the reopening date and falls back to working hours; if
                // both are null, the whole invoke returns early and no dialog appears.
                val description = effect.willBeOpenDate?.let { openDate ->
                    val formattedDate = openDate.format(DateTimeFormatter.ofPattern("dd/MM"))
                    if (effect.supplier.isRestaurant) {
                        container.getString(
                            R.string.order_list_reorder_supplier_restaurant_open_date_description,
                            formattedDate
                        )
                    } else {
                        container.getString(
                            R.string.order_list_reorder_supplier_store_open_date_description,
                            formattedDate
                        )
                    }
                } ?: effect.workingHours?.let { workingHours ->
                    val formatter = DateTimeFormatter.ofPattern("HH")
                    // Only the hour field is kept, so minutes are dropped: a range from 09:30 to
                    // 22:00 becomes 09-22.
                    val from = workingHours.start.format(formatter)
                    val to = workingHours.endInclusive.format(formatter)
                    val range = "$from-$to"
                    if (effect.supplier.isRestaurant) {
                        container.getString(
                            R.string.order_list_reorder_supplier_restaurant_closed_description,
                            range
                        )
                    } else {
                        container.getString(
                            R.string.order_list_reorder_supplier_store_closed_description,
                            range
                        )
                    }
                } ?: return

                // The same restaurant-or-store button choice is repeated in the too-far branch
                // below.
                val buttonText = container.getString(
                    if (effect.supplier.isRestaurant) {
                        R.string.order_list_reorder_supplier_closed_browse_restaurants_button
                    } else {
                        R.string.order_list_reorder_confirmation_browse_stores_button
                    }
                )

                // These params take resolved strings because the title and description were built
                // with formatting arguments; the close text is shared by all three string-based
                // dialogs.
                val messageParams = BottomAlertDialogParams(
                    alertTitle = title,
                    alertMessage = description,
                    positiveActionBtnText = buttonText,
                    negativeActionBtnText = container.getString(R.string.order_list_reorder_supplier_closed_close)
                )
                // The tag supplier_closed_hours keeps this dialog separate from the too-far
                // dialogs, which are built the same way.
                BottomAlertDialogFragment.showDialog(
                    container.parentFragmentManager,
                    messageParams,
                    "supplier_closed_hours",
                    true
                )
            }

            is ReorderEffect.SupplierTooFarAskToChooseOther -> {
                // Uses the same title string as the unavailable-supplier branch, with the supplier
                // name inserted.
                val title = container.getString(
                    R.string.order_list_reorder_confirmation_title,
                    effect.supplier.title.orEmpty()
                )
                // This description has no formatting argument, unlike the closed-supplier texts
                // that insert a date or hours.
                val description = if (effect.supplier.isRestaurant) {
                    container.getString(R.string.order_list_reorder_confirmation_restaurant_description)
                } else {
                    container.getString(R.string.order_list_reorder_confirmation_store_description)
                }
                val buttonText = container.getString(
                    if (effect.supplier.isRestaurant) {
                        R.string.order_list_reorder_supplier_closed_browse_restaurants_button
                    } else {
                        R.string.order_list_reorder_confirmation_browse_stores_button
                    }
                )
                val messageParams = BottomAlertDialogParams(
                    alertTitle = title,
                    alertMessage = description,
                    positiveActionBtnText = buttonText,
                    negativeActionBtnText = container.getString(R.string.order_list_reorder_supplier_closed_close)
                )
                BottomAlertDialogFragment.showDialog(
                    container.parentFragmentManager,
                    messageParams,
                    "supplier_too_far",
                    true
                )
            }

            is ReorderEffect.UnavailableSupplierAskToBrowseAlternative -> {
                // The title names the original supplier, while the description names the
                // alternative one.
                val title = container.getString(
                    R.string.order_list_reorder_confirmation_title,
                    effect.supplier.title.orEmpty()
                )
                // alternativeSupplier is nullable in the effect but forced with !! here, so this
                // effect must be emitted with an alternative present or this line throws
                // NullPointerException.
                val description = container.getString(
                    R.string.order_list_reorder_available_location_description,
                    effect.alternativeSupplier!!.title.orEmpty()
                )
                val buttonText = container.getString(
                    R.string.order_list_reorder_available_location_restaurant_view_menu_button
                )
                val messageParams = BottomAlertDialogParams(
                    alertTitle = title,
                    alertMessage = description,
                    positiveActionBtnText = buttonText,
                    negativeActionBtnText = container.getString(R.string.order_list_reorder_supplier_closed_close)
                )
                // Its tag differs from the plain too-far dialog even though both use the same
                // title string.
                BottomAlertDialogFragment.showDialog(
                    container.parentFragmentManager,
                    messageParams,
                    "supplier_too_far_alternative",
                    true
                )
            }

            is ReorderEffect.ErrorLegacy -> {
                // Shows a fixed title, message and OK button through the activity; the orderId
                // carried by the effect is not used.
                container.requireActivity().showMessageDialog(
                    title = container.getString(R.string.reorder_alert_error_title),
                    message = container.getString(R.string.reorder_alert_error_message),
                    buttonTitle = container.getString(R.string.label_button_ok),
                )
            }
        }
    }

}
