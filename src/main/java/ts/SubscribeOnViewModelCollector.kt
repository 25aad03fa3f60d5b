/*
 * Applies each SendInvoiceState to the dialog's input layout, and the operator lets the instance
 * be called like a function with each collected state. Error states set or clear the field's error
 * text from string resources, and Ready fills in the email. On a successful send it shows a
 * snackbar, logs an analytics event when an order id is known, and closes the fragment.
 */
package ts

import app.binding.ButtonFormBinding
import app.ui.extensions.setTextIfPresent
import app.menu.Event
import app.snackbar.SuccessSnackbar
import ts.SendInvoiceViewModel.SendInvoiceState
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.order.invoice.SendInvoiceFragment

class SubscribeOnViewModelCollector(
    private val fragment: SendInvoiceFragment,
    private val binding: ButtonFormBinding
) {
    operator fun invoke(value: SendInvoiceState) {
        // Loading and Dismissed reach the empty else branch, so they change nothing here.
        when (value) {
            is SendInvoiceState.Ready -> {
                binding.inputLayout.apply {
                    // A null email from Ready becomes an empty string before it is passed on.
                    setTextIfPresent(value.userEmail.orEmpty())
                }
            }
            SendInvoiceState.ErrorCleared -> {
                binding.inputLayout.run {
                    // Setting error to null removes the message that EmailEmpty or Error set
                    // earlier.
                    error = null
                }
            }
            SendInvoiceState.EmailEmpty -> {
                binding.inputLayout.run {
                    error = fragment.getString(R.string.resend_invoice_dialog_empty_email_error)
                }
            }
            SendInvoiceState.Error -> {
                binding.inputLayout.run {
                    error = fragment.getString(R.string.resend_invoice_dialog_error)
                }
            }
            is SendInvoiceState.EmailSentSuccessfully -> {
                // The email is a CharSequence, so it is turned into a String to serve as the
                // format argument.
                val successMessage = fragment.getString(R.string.resend_invoice_green_alert, value.email.toString())
                // The snackbar is attached to the activity's root view and not to the dialog, so
                // it can stay visible after the dismiss below.
                SuccessSnackbar.showSuccess(fragment.requireActivity().window.decorView.rootView, successMessage)
                    .show()
                val viewModel = fragment.viewModel
                // If orderId was never set, the success event is not logged, but the snackbar and
                // the dismiss still happen.
                viewModel.orderId?.let { orderId ->
                    val useCase = viewModel.logAnalyticsResendInvoiceUseCase
                    val params = useCase.buildOrderParams(orderId)
                    useCase.analytics.onResult(Event("view_resend_success_toast_order_details", params))
                }
                fragment.dismiss()
            }
            else -> {}
        }
    }
}
