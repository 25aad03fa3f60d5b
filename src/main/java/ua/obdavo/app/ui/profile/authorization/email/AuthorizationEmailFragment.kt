/*
 * Runs the email entry screen: the user types an email, may tick a consent box, and can submit,
 * skip or leave. Clicks, back presses, text changes and initial state setup are handed to helper
 * objects that receive this fragment (and often the binding), and they call back into submitEmail
 * or closeScreen. Navigation arguments decide whether the skip button and consent box show and
 * where the screen goes when it closes. The injected factory and deepLinkHandler must be assigned
 * before the view is bound, because onBindingCreated reads both.
 */
package ua.obdavo.app.ui.profile.authorization.email

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import analytics.events2.EntryPoint
import app.binding.FormWithCheckBoxBinding
import deeplink.DeepLinkHandler
import app.ui.extensions.addTextWatcher
import app.ui.extensions.getTextOrEmpty
import app.ui.extensions.viewLifecycleScope
import screen.BaseBindingFragment
import kotlinx.coroutines.launch
import ua.obdavo.app.R
import app.ui2.hideKeyboard
import app.verifyemail.AuthorizationEmailFragmentArgs
import app.verifyemail.EmailInputListener
import app.verifyemail.InitStatesCoroutine
import app.verifyemail.LogViewEmailScreenCoroutine
import app.verifyemail.NavigateUpClickListener
import app.verifyemail.OnBackPressedHandler
import app.verifyemail.SendEmailClickListener
import app.verifyemail.SendEmailCoroutine
import app.verifyemail.SkipClickListener
import app.verifyemail.VerifyEmailViewModel

class AuthorizationEmailFragment :
    BaseBindingFragment<FormWithCheckBoxBinding>(R.layout.fragment_authorization_email) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onOptionsItemSelected would not receive the toolbar home item.
        setHasOptionsMenu(true)
    }
    /**
     * The factory is read lazily on the first access of viewModel, which happens in
     * onBindingCreated, so it must be assigned before then.
     */
    val viewModel: VerifyEmailViewModel by viewModels {
        factory
    }
    private val args by navArgs<AuthorizationEmailFragmentArgs>()
    lateinit var factory: ViewModelProvider.Factory
    lateinit var deepLinkHandler: DeepLinkHandler

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home item closes the screen through the same routing as the other exits and
            // returns true so the event counts as handled.
            android.R.id.home -> {
                closeScreen()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun createBinding(view: View): FormWithCheckBoxBinding =
        FormWithCheckBoxBinding.bind(view)
    override fun onBindingCreated(
        binding: FormWithCheckBoxBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicate back handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = OnBackPressedHandler(this))
        binding.skipButtonView.setOnClickListener(SkipClickListener(this))
        binding.submitButton.setOnClickListener(SendEmailClickListener(this, binding))
        binding.email.addTextWatcher(EmailInputListener(this, binding))
        viewLifecycleScope.launch { InitStatesCoroutine(this@AuthorizationEmailFragment, binding).initStates() }
        with(binding) {
            toolbar.setNavigationOnClickListener(NavigateUpClickListener(this@AuthorizationEmailFragment))
            skipButtonView.isVisible = args.isHasSkipButton
            // With no payload, the consent box is visible, enabled and unchecked. isChecked also
            // falls back to false when the payload has a null isEmailConsent.
            cbEmailNotification.isVisible = (args.payload?.isConsentVisible ?: true)
            cbEmailNotification.isEnabled = (args.payload?.isConsentEnable ?: true)
            cbEmailNotification.isChecked = (args.payload?.isEmailConsent ?: false)
            // The comparison is exact and case-sensitive: only "UA" picks the sign-in update
            // texts, and any other value, including "ua", picks the user email texts.
            val countryCode = viewModel.startupCache.getCountry()
            errorText.setText(
                if (countryCode != "UA") {
                    R.string.user_email_description_title
                } else {
                    R.string.sign_in_email_updates_title
                }
            )
            hintText.setText(
                if (countryCode != "UA") {
                    R.string.user_email_text_field_accessory_text
                } else {
                    R.string.sign_in_email_updates_description
                }
            )
        }
        // The first matching branch wins, so a deep-link restart is reported as DEEPLINK even when
        // destinationBackTo is the cart.
        val status = when {
            deepLinkHandler.isRestartForDeepLink(requireActivity()) -> EntryPoint.DEEPLINK
            args.destinationBackTo == R.id.cartFragment -> EntryPoint.CHECKOUT
            else -> EntryPoint.PROFILE
        }
        // The status is stored before the logging coroutine is launched, so it is already on the
        // view model when that coroutine runs.
        viewModel.status = status
        viewModel.scope.launch { LogViewEmailScreenCoroutine(viewModel).logViewEmailScreen() }
    }

    fun submitEmail(binding: FormWithCheckBoxBinding) {
        viewModel.launchBlock {
            // The checkbox and text are read when this runs; for example, with no payload,
            // emailPush is the checkbox state, and only a payload with isConsentEnable false sends
            // null.
            SendEmailCoroutine(
                viewModel = viewModel,
                // the consent is only sent when the payload allows changing it
                emailPush = if (args.payload?.isConsentEnable == false) null
                else binding.cbEmailNotification.isChecked,
                email = binding.email.getTextOrEmpty()
            ).sendEmail()
        }
    }

    /**
     * destinationNextTo wins over destinationBackTo, and each counts as set only when it is above
     * 0. The keyboard is hidden before any navigation.
     */
    fun closeScreen() {
        val safeDestinationNextTo = args.destinationNextTo
        val safeDestinationBackTo = args.destinationBackTo
        requireActivity().hideKeyboard()
        when {
            safeDestinationNextTo > 0 -> {
                navController.navigate(safeDestinationNextTo, null, null)
            }
            safeDestinationBackTo > 0 -> {
                // The empty result is posted under this key before the pop, so a listener on the
                // screen being returned to can react to it.
                setFragmentResult("key_authorization_result", bundleOf())
                navController.popBackStack(safeDestinationBackTo, inclusive = false)
            }
            else -> {
                // processStoredLink is given a block that opens the profile screen with an empty
                // Bundle.
                deepLinkHandler.processStoredLink {
                    navController.navigate(R.id.to_profile_fragment, Bundle(), null)
                }
            }
        }
    }
}
