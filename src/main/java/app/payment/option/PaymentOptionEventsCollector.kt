/*
 * Suspending function that collects the payment option view model's event flow and turns each
 * event into UI work on the fragment: back-stack pops, a fragment result, snackbars, bottom
 * dialogs or navigation. Each branch reads the fragment's context, strings or child fragment
 * manager when the event arrives, and requireContext throws if the fragment is detached, so events
 * must only be handled while it is attached. A verification request passes its replaceCardId to
 * the add-card action, or 0L when that id is null.
 */
package app.payment.option

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.bottomdialog.BottomDialogFragment
import app.ui.bottomdialog.BottomDialogParams
import formatting.formatAmount
import kotlinx.coroutines.flow.collect
import apiexception.IllegalStateErrorWrapper
import kotlinx.coroutines.CoroutineScope
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionEvent
import ua.obdavo.app.ui.payment.option.PaymentOptionFragment

class PaymentOptionEventsCollector(private val fragment: PaymentOptionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect is terminal, so invoke stays suspended until the flow completes or the calling
        // coroutine is cancelled; the caller has to launch it in a scope tied to the fragment.
        fragment.viewModel.eventFlow.collect { event ->
            when (event) {
                // Dismissal only pops the back stack, and no fragment result is set on this path.
                PaymentOptionEvent.Dismissed -> fragment.navController.popBackStack()
                is PaymentOptionEvent.PaymentOptionSelected -> {
                    // The same string is both the request key and the bundle key, so a listener
                    // for that key reads the option under the identical name. The result is set
                    // before the pop below closes this screen.
                    fragment.setFragmentResult(
                            "result_key_payment",
                            bundleOf("result_key_payment" to event.paymentOption)
                    )
                    fragment.navController.popBackStack()
                }
                is PaymentOptionEvent.PaymentRejected -> {
                    val reason = event.reason
                    // This when over the rejection reason has three branches and no else.
                    // Available and Unavailable map to fixed strings. LimitExceeded fills a format
                    // string with the formatted cash limit, the formatted cart price and the limit
                    // currency's name, in that order.
                    val message = when (reason) {
                        CashPaymentState.CashPaymentStatus.Available -> fragment.getString(
                                R.string.cart_details_supplier_information_payment_method_exclusive_cash
                        )
                        CashPaymentState.CashPaymentStatus.Unavailable -> fragment.getString(
                                R.string.cart_details_supplier_information_payment_method_exclusive_card
                        )
                        is CashPaymentState.CashPaymentStatus.LimitExceeded -> fragment.getString(
                                R.string.cart_details_alert_exceeded_payment_limit_cash_subtitle,
                                formatAmount(reason.maxCashAmount, fragment.requireContext(), false),
                                formatAmount(reason.currentCartPrice, fragment.requireContext(), false),
                                reason.maxCashAmount.currency.name
                        )
                    }
                    // Every rejection reason ends in the same snackbar with an OK button and
                    // NoOpAction; only the message differs.
                    fragment.showSnackbar(message, R.string.label_button_ok, NoOpAction)
                }
                is PaymentOptionEvent.PaymentCompleted -> {
                    val childFragmentManager = fragment.childFragmentManager
                    val context = fragment.requireContext()
                    // All four texts come from the fragment's context, read once per event.
                    val params = BottomDialogParams(
                            context.getString(R.string.card_details_add_card_details_title),
                            context.getString(R.string.card_details_add_card_details_description),
                            context.getString(R.string.card_details_add_card_details_add_card_button),
                            context.getString(R.string.cart_restart_handler_cancel)
                    )
                    // The event's orderId goes into SelectPaymentOptionAction as the first action,
                    // and the last two action slots are null for this dialog.
                    BottomDialogFragment.show(
                            childFragmentManager,
                            params,
                            SelectPaymentOptionAction(fragment, event.orderId),
                            null,
                            null
                    )
                }
                is PaymentOptionEvent.PaymentOptionChanged -> {
                    val paymentOptionUi = event.paymentOptionUi
                    val context = fragment.requireContext()
                    // The selected flag picks the text set. A selected option gets fixed
                    // delete-card strings. An unselected one gets a description formatted with the
                    // option's name. Both dialogs attach the same confirm and cancel actions
                    // below.
                    val params = if (event.selected) {
                        BottomDialogParams(
                                context.getString(R.string.card_details_delete_card_title),
                                context.getString(R.string.card_details_delete_card_description),
                                context.getString(R.string.card_details_delete_card_button),
                                context.getString(R.string.dialog_button_cancel)
                        )
                    } else {
                        BottomDialogParams(
                                context.getString(R.string.profile_card_delete_confirmation_description),
                                context.getString(R.string.payment_option_delete_card_detailed, paymentOptionUi.name),
                                context.getString(R.string.remove),
                                context.getString(R.string.dialog_button_cancel)
                        )
                    }
                    val childFragmentManager = fragment.childFragmentManager
                    // This dialog fills the second action slot with CancelCardDeleteAction, which
                    // the payment-completed dialog leaves null; RemoveCardConfirmAction receives
                    // the same option UI model that supplied the name.
                    BottomDialogFragment.show(
                            childFragmentManager,
                            params,
                            RemoveCardConfirmAction(fragment, paymentOptionUi),
                            CancelCardDeleteAction(fragment),
                            null
                    )
                }
                is PaymentOptionEvent.PaymentOptionFailed -> {
                    // Only an IllegalStateErrorWrapper failure offers a retry button, wired to
                    // RemoveCardAction with the failed option's UI model. Any other throwable gets
                    // the general error text with an OK button and NoOpAction.
                    if (event.throwable is IllegalStateErrorWrapper) {
                        fragment.showSnackbar(
                                fragment.getString(R.string.title_connection_error_dialog_description),
                                R.string.failure_view_retry,
                                RemoveCardAction(fragment, event.paymentOptionUi)
                        )
                    } else {
                        fragment.showSnackbar(
                                fragment.getString(R.string.exception_general),
                                R.string.label_button_ok,
                                NoOpAction
                        )
                    }
                }
                is PaymentOptionEvent.CardVerificationRequested ->
                    fragment.navigateIfCurrent(
                            R.id.paymentOptionFragment,
                            ActionPaymentOptionFragmentToAddCardFragment(event.cardVerification, event.replaceCardId ?: 0L)
                    )
                is PaymentOptionEvent.PaymentStripe ->
                    fragment.navigateIfCurrent(R.id.paymentOptionFragment, ActionPaymentOptionFragmentToStripeAddCardFragment(event))
            }
        }
    }
}
