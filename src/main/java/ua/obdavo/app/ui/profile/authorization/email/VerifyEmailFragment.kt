/*
 * Shows the result after an email was sent, putting the address from the navigation arguments into
 * the description. An analytics event is logged once when the fragment is first created. Back
 * presses and the button are handled by action objects that receive this fragment. navigateNext
 * routes onward in the same priority order as the email entry screen.
 */
package ua.obdavo.app.ui.profile.authorization.email

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import analytics.events2.PromocodeCartAnalytics
import app.binding.ButtonTextBinding2
import deeplink.DeepLinkHandler
import screen.BaseBindingFragment
import ua.obdavo.app.R
import app.verifyemail.NavigateToProfileAction
import app.verifyemail.ResendClickListener
import app.verifyemail.ResendEmailAction
import app.verifyemail.VerifyEmailFragmentArgs

class VerifyEmailFragment :
    BaseBindingFragment<ButtonTextBinding2>(R.layout.fragment_verify_email) {

    private val args by navArgs<VerifyEmailFragmentArgs>()
    lateinit var deepLinkHandler: DeepLinkHandler
    /**
     * Must be assigned before onCreate, which uses it.
     */
    lateinit var viewVerifyEmailAnalytics: PromocodeCartAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on first creation, so the event is not logged again when
        // the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            viewVerifyEmailAnalytics.logPromocodeCartClick()
        }
    }

    override fun createBinding(view: View): ButtonTextBinding2 =
        ButtonTextBinding2.bind(view)

    override fun onBindingCreated(
        binding: ButtonTextBinding2,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        // The email from the arguments fills the placeholder in the format string.
        binding.descriptionView.text = getString(R.string.sign_in_email_verification_success_description, args.email)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ResendEmailAction(this))
        binding.button.setOnClickListener(ResendClickListener(this))
    }

    /**
     * A destination counts as set only when it is above 0, and next wins over back. Unlike the
     * email entry screen, no fragment result is posted and the keyboard is not hidden.
     */
    fun navigateNext() {
        val safeDestinationNextTo = args.destinationNextTo
        val safeDestinationBackTo = args.destinationBackTo
        when {
            safeDestinationNextTo > 0 -> navController.navigate(safeDestinationNextTo, null, null)
            safeDestinationBackTo > 0 -> navController.popBackStack(safeDestinationBackTo, inclusive = false)
            else -> deepLinkHandler.processStoredLink(NavigateToProfileAction(this))
        }
    }
}
