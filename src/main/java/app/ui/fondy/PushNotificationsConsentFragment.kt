/*
 * Shows a bottom sheet that asks the user to allow push notifications and records the answer
 * through PushNotificationsConsentViewModel. Tapping Yes records consent only when the system
 * already allows notifications; otherwise it shows progress and opens the app's notification
 * settings. Cancel records a refusal. The fragment collects the view model's state: Loading
 * toggles progress and button clicks, Success closes the sheet, and Error shows a snackbar whose
 * dismissal also closes it.
 */
package app.ui.fondy

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import app.binding.ButtonsBinding
import app.ui.dialog.ViewBindingBottomSheet
import javax.inject.Inject
import ua.obdavo.app.R
import ua.obdavo.app.utils.extension.coroutines.collectWhenStarted

internal class PushNotificationsConsentFragment
    : ViewBindingBottomSheet<ButtonsBinding>(
    layoutRes = R.layout.dialog_push_notifications_consent
) {
    override fun createBinding(view: View) = ButtonsBinding.bind(view)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: PushNotificationsConsentViewModel by viewModels { factory }

    // Invoked once from onDestroyView and then cleared, so whoever set it hears when the view is
    // torn down.
    var onDestroyCallback
            : (() -> Unit)? = null

    // Attached to each error snackbar so that its dismissal closes the sheet; it is nulled in
    // onDestroyView, and snackbars shown after that get no callback.
    private var snackbarCallback
            : Snackbar.Callback? = object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyCallback?.invoke()
        onDestroyCallback = null
        snackbarCallback = null
    }

    override fun onResume() {
        super.onResume()
        // Clears the loading state set before opening settings, so the buttons work again when the
        // user returns; returning does not resend consent by itself.
        setLoading(false)
    }

    override fun onBindingReady(binding: ButtonsBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, view, savedInstanceState)
        binding.btnYes.setOnClickListener {
            // Consent is sent only when notifications are already enabled, because granting them
            // must happen in system settings.
            if (NotificationManagerCompat.from(requireContext().applicationContext).areNotificationsEnabled()) {
                viewModel.updateNotificationsConsent(granted = true)
            } else {
                setLoading(isLoading = true)
                // Opens the system notification settings of this app
                val context = requireContext()
                val intent = Intent()
                // From API 26 the package travels in the platform's package extra; older releases
                // get package and uid extras instead.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                }
                // If starting the settings activity throws, the error goes to showError instead of
                // crashing.
                runCatching { context.startActivity(intent) }.onFailure(::showError)
            }
        }
        binding.btnCancel.setOnClickListener {
            viewModel.updateNotificationsConsent(granted = false)
        }
        viewModel
            .uiState
            .collectWhenStarted(viewLifecycleOwner) { uiState ->
                setLoading(uiState is PushNotificationsConsentViewModel.UiState.Loading)
                // Success closes the sheet, Error shows a snackbar, and Loading only affects
                // progress and clickability.
                if (uiState is PushNotificationsConsentViewModel.UiState.Success) {
                    dismiss()
                } else {
                    if (uiState is PushNotificationsConsentViewModel.UiState.Error) showError(
                        throwable = uiState.throwable
                    )
                }
            }
    }

    private fun showError(throwable: Throwable) {
        // Without a dialog window there is no view to anchor the snackbar, so the error is neither
        // shown nor logged.
        val parent = dialog?.window?.decorView ?: return
        val errorMessage = throwable.localizedMessage
            ?: getString(R.string.exception_general)
        // The buttons stay disabled while the snackbar shows, because its dismissal closes the
        // sheet.
        binding?.setClickable(clickable = false)
        Snackbar
            .make(parent, errorMessage, Snackbar.LENGTH_LONG)
            .also { snackbarCallback?.let { callback -> it.addCallback(callback) } }
            .show()
        uiLogger
            .withTag("PushNotificationsConsentFragment")
            .logError(
                throwable = throwable,
                message = errorMessage
                )
    }

    private fun setLoading(isLoading: Boolean) {
        // Progress visibility and button clickability always change together, so no tap is taken
        // while a request or the settings screen is pending.
        binding?.progressBarView?.isVisible = isLoading
        binding?.setClickable(clickable = !isLoading)
    }

    private fun ButtonsBinding.setClickable(
        clickable: Boolean
    ) {
        btnYes.isClickable = clickable
        btnCancel.isClickable = clickable
    }
}
