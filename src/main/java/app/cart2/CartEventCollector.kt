/*
 * Turns each one-off CartEffect into a UI action on CartFragment, such as opening item editors,
 * alert or confirmation bottom sheets, or payment screens. collect() suspends while the flow runs
 * and passes every effect to a single CartEventEmitter. For each effect, the emitter first updates
 * the progress bar and then dispatches on the effect type. Item editing works only once the view
 * model's state is loaded, because the supplier is read from it.
 */
package app.cart2

import app.ui.profile2.BottomAlertDialogFragment
import app.ui.profile2.BottomAlertDialogParams
import androidx.core.os.bundleOf
import app.ui.bottomdialog.BottomDialogFragment
import app.ui.bottomdialog.BottomDialogParams
import formatting.format
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import food.portionselect.PortionsFragment
import app.payment.promocodes.PromoState as PromoBrokenRule
import app.ui2.asLoadedOrNull
import supplieritems.SupplierItemsFragment
import ua.obdavo.app.R
import ua.obdavo.app.ui.cart.CartFragment
import androidx.core.view.isVisible

/**
 * Pairs an effect flow with the fragment that renders it; nothing is shown until collect is called
 * from a coroutine.
 */
class CartEventCollector(
    val flow: Flow<CartEffect>,
    val fragment: CartFragment,
) {

    /**
     * Creates one emitter per call and keeps suspending until the flow completes or the calling
     * coroutine is cancelled.
     */
    suspend fun collect() {
        flow.collect(CartEventEmitter(fragment))
    }

    /**
     * Holds no state of its own, so all effects are handled the same way regardless of what came
     * before.
     */
    class CartEventEmitter(val fragment: CartFragment) : FlowCollector<CartEffect> {
        override suspend fun emit(value: CartEffect) {
            val event = value
            val binding = fragment.binding
            // Runs before the when, so any effect other than Processing hides the bar. If the
            // fragment has no binding, the safe calls skip this step and dispatch still happens.
            binding?.progressBar?.isVisible = event is CartEffect.Processing

            when (event) {
                is CartEffect.OpenCartItem -> {
                    val attributes = event.itemsAttributes
                    // Menu items with available modifiers open SupplierItemsFragment. All other
                    // items, including a null menuItem, go to PortionsFragment.
                    when {
                        // The !! cannot fail here, because this branch matches only when menuItem
                        // is non-null.
                        event.menuItem?.item?.hasAvailableModifiers == true -> SupplierItemsFragment
                            .show(
                                fragment.childFragmentManager,
                                event.menuItem!!,
                                fragment.viewModel.stateFlow.asLoadedOrNull()?.supplier ?: return,
                                attributes
                            )

                        else -> {
                            val childFragmentManager = fragment.childFragmentManager
                            val menuItem = event.menuItem
                            // If the state is not loaded, this returns from emit and the effect is
                            // dropped with no UI. The progress bar has already been updated by
                            // then.
                            val supplier = fragment.viewModel.stateFlow.asLoadedOrNull()?.supplier ?: return
                            val portionsFragment = PortionsFragment()
                            // These keys must match the ones PortionsFragment reads. The attribute
                            // id is null when the effect carries no itemsAttributes.
                            portionsFragment.arguments = bundleOf(
                                "key_item" to menuItem,
                                "key_food_supplier" to supplier,
                                "key_item_attribute_id" to attributes?.id
                            )
                            portionsFragment.show(
                                childFragmentManager,
                                PortionsFragment.Companion::class.java.simpleName
                            )
                        }
                    }
                }

                is CartEffect.SelectedPromoCheckFailed -> {
                    val selectedPromo = event.selectedPromo
                    val promoBrokenRule = event.promoBrokenRule

                    // Each handled rule maps to a message. Any other rule yields null, and then no
                    // dialog appears.
                    val message = when (promoBrokenRule) {
                        is PromoBrokenRule.InsufficientAmount -> {
                            fragment.getString(
                                R.string.cart_promocode_min_total_message,
                                promoBrokenRule.minAmoutToUsePromo.format(fragment.requireContext())
                            )
                        }

                        is PromoBrokenRule.PromoUnavailable ->
                            fragment.getString(R.string.cart_promocode_restricted_by_cash_message)

                        is PromoBrokenRule.PromoApplied ->
                            fragment.getString(
                                R.string.cart_promocode_payment_network_message,
                                selectedPromo.paymentSystems?.first()?.name
                            )
                        else -> null
                    }

                    // The dialog is only shown for rules that produced a message.
                    message?.let {
                        BottomAlertDialogFragment.showDialog(
                            fragment.childFragmentManager,
                            BottomAlertDialogParams(
                                fragment.getString(R.string.cannot_apply_promo),
                                message,
                                fragment.getString(R.string.understood),
                            )
                        )
                    }
                }

                is CartEffect.AddressIsFar -> {
                    // A missing supplier title becomes an empty string inside the formatted title.
                    val supplierTitle = event.supplier.title ?: ""
                    val address = event.address
                    val childFragmentManager = fragment.childFragmentManager
                    val params = fragment.requireContext().run {
                        BottomDialogParams(
                            getString(
                                R.string.cart_restart_handler_supplier_too_far_title,
                                supplierTitle
                            ),
                            getString(R.string.cart_restart_handler_supplier_too_far_message),
                            getString(R.string.cart_restart_handler_continue),
                            getString(R.string.cart_restart_handler_cancel)
                        )
                    }
                    // Continue saves the chosen address and cancel does nothing. cancelAction is
                    // left null, so dismissing the dialog runs no action.
                    val positiveAction = SaveAddressAction(fragment, address)
                    val negativeAction = EmptyAction
                    val dialog = BottomDialogFragment()
                    dialog.arguments = bundleOf("dialog_data" to params)
                    dialog.positiveAction = positiveAction
                    dialog.negativeAction = negativeAction
                    dialog.cancelAction = null
                    dialog.show(childFragmentManager, "OrderSelectFragment")
                }

                is CartEffect.GpayRequestSuccess -> fragment.onGpayRequestSuccess(event.paymentToken)
                is CartEffect.ContinueOrder -> fragment.continueOrder(null)
                is CartEffect.MultibancoPayment -> fragment.viewModel.buildPaymentUi(null)?.let { paymentUi ->
                    val isPaymentViaWebView = event.isPaymentViaWebView
                    // This whole branch is skipped when buildPaymentUi returns null. With a web
                    // view, the order payment screen is shown only after openPayment invokes its
                    // callback; otherwise it is shown at once.
                    if (isPaymentViaWebView) {
                        val multibancoPayment = fragment.multibancoPayment
                        val url = event.url
                        val fragmentActivity = fragment.requireActivity()
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        multibancoPayment.openPayment(url, fragmentActivity, viewLifecycleOwner) {
                            fragment.showOrderPayment(event.order, paymentUi, isPaymentViaWebView)
                        }
                    } else {
                        fragment.showOrderPayment(event.order, paymentUi, isPaymentViaWebView)
                    }
                }

                else -> Unit
            }
        }
    }
}
