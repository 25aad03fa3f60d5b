/*
 * Shows a bottom sheet that can't be dismissed, asking the user to accept beta terms, and draws
 * whichever BetaAgreementState the view model holds. Button clicks dispatch BetaAgreementAction
 * values to the view model, and its state flow drives the sheet again through onBindingReady.
 * Accepting turns the sheet into a success message whose button posts a fragment result and
 * dismisses. Declining opens a testing page and finishes the host activity.
 */
package app.ui.sms

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.DialogBinding2
import app.coroutines.launchIn
import app.ui.dialog.ViewBindingBottomSheet
import app.ui.extensions.clicks
import app.ui.extensions.setLinkSpannable
import app.ui.extensions.viewLifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.collect
import ua.obdavo.app.R

class BetaAgreementDialogFragment : ViewBindingBottomSheet<DialogBinding2>(
    R.layout.fragment_bottom_dialog
) {
    /**
     * Must be assigned before viewModel is first read, because the delegate calls it lazily to
     * build the view model.
     */
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: BetaAgreementViewModel by viewModels { factory }

    /**
     * If the user already declined, coming back to this screen finishes the host activity instead
     * of showing the sheet again.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.state.value is BetaAgreementState.Closed) {
            activity?.finish()
        }
    }

    override fun onStart() {
        super.onStart()

        // Cancelling, touches outside and dragging are all disabled, so the sheet can only be
        // resolved through its buttons.
        dialog?.run {
            isCancelable = false
            setCanceledOnTouchOutside(false)
            (this as? BottomSheetDialog)?.behavior?.setDraggable(false)
            window?.let { window ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    window.decorView.apply {
                        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
                }
            }
        }
    }

    override fun createBinding(view: View) = DialogBinding2.bind(view)

    override fun onBindingReady(binding: DialogBinding2, view: View, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, view, savedInstanceState)

        // Collection pauses below STARTED, and a state flow replays its current value, so each
        // restart draws the current state again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                binding.negativeButton.isVisible = state !is BetaAgreementState.Success

                when (state) {
                    BetaAgreementState.Asking -> {
                        binding.titleView.setText(R.string.splash_screen_title)
                        binding.positiveButton.setText(R.string.splash_screen_accept_button)
                        binding.negativeButton.setText(R.string.splash_screen_decline_button)
                        binding.descriptionView.setLinkSpannable(
                            R.string.splash_screen_body_text,
                            R.string.splash_screen_body_agreement_text,
                            true,
                            true
                        ) {
                            openUrl("https://company.example/terms-info-beta.html")
                        }

                        // Accept moves the state to Success and Decline moves it to Closed, and
                        // this same collector then draws the new state.
                        binding.positiveButton.clicks.launchIn(viewLifecycleScope) {
                            viewModel.dispatch(BetaAgreementAction.Accept)
                        }

                        binding.negativeButton.clicks.launchIn(viewLifecycleScope) {
                            viewModel.dispatch(BetaAgreementAction.Decline)
                        }
                    }
                    BetaAgreementState.Closed -> {
                        // Declining sends the user to an external testing page before the host
                        // activity closes.
                        openUrl("https://play.google.com/apps/testing/com.example.app")
                        activity?.finish()
                    }
                    BetaAgreementState.Success -> {
                        binding.titleView.setText(R.string.splash_screen_title_success)
                        binding.positiveButton.setText(R.string.sign_in_alert_action_title)
                        binding.descriptionView.setText(R.string.splash_screen_body_text_success)
                        binding.positiveButton.clicks.launchIn(viewLifecycleScope) {
                            // Posts an empty bundle under KEY_AGREEMENT_REQUEST, so a listener for
                            // that key learns of acceptance from the call alone, then the sheet is
                            // dismissed.
                            setFragmentResult(KEY_AGREEMENT_REQUEST, bundleOf())
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the link with any app that handles ACTION_VIEW. If none does, the error is logged and
     * the caller carries on, so Closed still finishes the activity.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            uiLogger.withTag("BetaAgreementDialogFragment").logError(e, "Can't find caller activity.")
        }
    }

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        const val KEY_AGREEMENT_REQUEST = "key_agreement_request"
    }
}
