/*
 * Shows an email-entry dialog that resends an order's invoice and reports through analytics
 * whether the invoice was sent. The order id comes from the navigation arguments and is stored on
 * the view model. A tap on the send button trims the typed email and either launches
 * SendEmailContinuation or sets the EmailEmpty state. State changes on the view model's state flow
 * are drawn by SubscribeOnViewModelCollector. When the view is destroyed, the last state decides
 * whether the logged event says "send" or "cancel".
 */
package ua.obdavo.app.ui.profile.order.invoice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.binding.ButtonFormBinding
import app.ui.dialog.DefaultRes
import app.ui.dialog.EditFieldDialog
import eventparams.SendButton
import app.ui.extensions.addTextWatcher
import app.ui.extensions.getTextOrEmpty
import app.ui.extensions.viewLifecycleScope
import ts.SendEmailContinuation
import ts.SendInvoiceArgs
import ts.SendInvoiceViewModel
import ts.SendInvoiceViewModel.SendInvoiceState
import ts.SubscribeOnViewModelCollector
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.menu.Event
import ua.obdavo.app.R

class SendInvoiceFragment : EditFieldDialog() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val labels = DefaultRes(
        positiveBtn = R.string.resend_invoice_send_button,
        negativeBtn = R.string.dialog_button_cancel,
        hint = R.string.user_email_navigation_title,
        title = R.string.resend_invoice_dialog_title
    )

    private val navArgs by navArgs<SendInvoiceArgs>()
    val viewModel by viewModels<SendInvoiceViewModel> { factory }

    override fun getDefaultRes(): DefaultRes = labels

    override fun bindActions(binding: ButtonFormBinding) {
        // Any non-null edit resets the state to ErrorCleared, so a shown error goes away as soon
        // as the user types again.
        binding.inputLayout.addTextWatcher { editable ->
            if (editable != null) {
                viewModel.state.value = SendInvoiceState.ErrorCleared
            }
        }
        binding.secondButton.setOnClickListener {
            val email = binding.inputLayout.getTextOrEmpty()
            // While orderId is still null the tap does nothing at all, not even a state change.
            viewModel.orderId?.let { orderId ->
                val trimmedEmail = email.trim().toString()
                // The text is trimmed before the check, so an input of "   " counts as empty and
                // sets EmailEmpty instead of starting the send.
                if (trimmedEmail.isBlank().not()) {
                    viewModel.launchBlock(block = SendEmailContinuation(viewModel, trimmedEmail, orderId))
                } else {
                    viewModel.state.value = SendInvoiceState.EmailEmpty
                }
            }
        }
        binding.firstButton.setOnClickListener { dismiss() }
    }

    override fun onBindingReady(binding: ButtonFormBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, view, savedInstanceState)
        // The collector is attached before orderId is set and before updateContent runs, so state
        // emitted by the content load is already observed. Collection is bound to the view
        // lifecycle scope.
        viewModel.state.asStateFlow()
            .onEach(SubscribeOnViewModelCollector(this, binding)::invoke)
            .launchIn(viewLifecycleScope)
        viewModel.orderId = navArgs.order.id
        viewModel.launchBlock { viewModel.updateContent() }
    }

    override fun onDestroyView() {
        viewModel.orderId?.let { orderId ->
            val sent = viewModel.state.value is SendInvoiceState.EmailSentSuccessfully
            viewModel.logAnalyticsResendInvoiceUseCase
                .buildOrderParams(orderId)
                .toMutableMap()
                .also { it["send_button"] = if (sent) SendButton.SEND.value else SendButton.CANCEL.value }
                .let { Event("view_resend_invoice_success_popup", it) }
                .also { viewModel.logAnalyticsResendInvoiceUseCase.analytics.onResult(it) }
        }
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
