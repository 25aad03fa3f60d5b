/*
 * Runs the phone-number step of sign-in. The user can pick a country code from a bottom sheet and
 * types the number through a masking watcher. Continue, from the button or the keyboard's done
 * action, checks the length against the mask and then asks the view model to send an SMS code. The
 * toolbar's up arrow, the system back press and the options menu all go through navigateBack. The
 * view model's flow is set before the screen-opened event is logged, and the terms text gets two
 * clickable spans cut from one formatted description.
 */
package ua.obdavo.app.ui.profile.authorization.phone

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.launch
import analytics.events2.EntryPoint
import analytics.events2.PermissionAnalyticsUseCase
import databinding.InputFormBinding
import deeplink.DeepLinkHandler
import app.ui.extensions.addTextWatcher
import app.ui.extensions.getTextOrEmpty
import app.ui.extensions.requireMainActivity
import app.ui.extensions.showError
import screen.BaseBindingFragment
import app.ui2.hideKeyboard
import phoneauth.AuthorizationPhoneFragmentArgs
import phoneauth.AuthorizationPhoneViewModel
import phoneauth.CountryCodeCollector
import phoneauth.CountryCodeResultListener
import phoneauth.LogScreenOpenedTask
import phoneauth.LogSubmitMobileNumberTask
import phoneauth.OpenInfoLinkAction
import phoneauth.OpenInfoLinkFallbackAction
import phoneauth.PhoneMaskTextWatcher
import phoneauth.ReceiveCodeBySmsTask
import phoneauth.ReceiveSmsStateCollector
import phoneauth.SendNotificationPermissionEvent
import phoneauth.TermsClickableSpan
import java.util.Locale
import javax.inject.Inject
import ua.obdavo.app.R

class AuthorizationPhoneFragment :
    BaseBindingFragment<InputFormBinding>(R.layout.fragment_authorization_phone) {

    @Inject
    lateinit var router: PermissionAnalyticsUseCase

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * This field is nullable and exposed as a plain field for injection. buildPhoneNumber calls
     * PhoneNumberUtil.getInstance() rather than reading it.
     */
    @Inject
    @JvmField
    var phoneNumberUtil: PhoneNumberUtil? = null

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * The view model is created through the injected factory, so factory must be injected before
     * viewModel is first read.
     */
    val viewModel: AuthorizationPhoneViewModel by viewModels { factory }

    /**
     * The watcher is a field so that the instance added in onBindingCreated can be removed in
     * onDestroyView. Its mask also sets the minimum length checked in handleContinue.
     */
    val phoneNumberWatcher = PhoneMaskTextWatcher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is needed so that onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)

        lifecycleScope
            .launchWhenCreated { ReceiveSmsStateCollector() }

        // Results posted under this key are handed to CountryCodeResultListener. It is registered
        // in onCreate, so it follows the fragment's lifecycle rather than the view's.
        setFragmentResultListener(
            "key_request_country_codes",
            CountryCodeResultListener(this)
        )
    }

    override fun onDestroyView() {
        // The watcher outlives each view, so it is taken off the old EditText before the view goes
        // away. A null binding skips this.
        binding?.let {
            it.phoneNumberContainerView.editText?.removeTextChangedListener(phoneNumberWatcher)
        }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createBinding(view: View): InputFormBinding = InputFormBinding.bind(view)

    override fun onBindingCreated(binding: InputFormBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)

        // The callback is bound to viewLifecycleOwner, so it is dropped with the view. It replaces
        // the default back handling with navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navigateBack() }

        val editText = binding.phoneNumberContainerView.editText
        editText?.addTextChangedListener(phoneNumberWatcher)

        binding.countryCodeButtonView.setOnClickListener { navigateToCountryCodesBottomSheet() }

        // Continue is enabled while the field holds any text at all. The full length is checked
        // only later, in handleContinue.
        binding.phoneNumberContainerView.addTextWatcher { _ ->
            val isContinueButtonEnabled = binding.phoneNumberContainerView.getTextOrEmpty().isNotEmpty()
            binding.continueButtonView.isEnabled = isContinueButtonEnabled
        }
        binding.continueButtonView.setOnClickListener { handleContinue(binding) }

        val editText2 = binding.phoneNumberContainerView.editText
        // The keyboard's done action takes the same path as the continue button and consumes the
        // event. Other actions return false, so default handling still applies.
        editText2?.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                handleContinue(binding)
                return@setOnEditorActionListener true
            }
            false
        }

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope
            .launchWhenCreated { CountryCodeCollector(this@AuthorizationPhoneFragment).collect() }

        // The fragment's own toolbar becomes the activity's action bar. The empty title leaves
        // only the up arrow.
        val activity: AppCompatActivity = requireMainActivity()
        activity.setSupportActionBar(binding.toolbarView)
        val actionBar: ActionBar? = activity.getSupportActionBar()
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setTitle("")
        }

        // Both link labels are put into the description, then found again with indexOf to place
        // the spans. For example, if the label "Terms" starts at index 24, its span covers 24 up
        // to 29.
        val linkFirstText: String = getString(R.string.sign_in_terms_of_service)
        val linkSecondText = getString(R.string.sign_in_privacy_policy)
        val description: String = getString(
            R.string.sign_in_by_signing_up_description,
            linkFirstText,
            linkSecondText
        )
        val spannable: SpannableString = SpannableString(description)

        val termsOfServiceStart = spannable.indexOf(linkFirstText)
        val termsOfServiceEnd = termsOfServiceStart + linkFirstText.length

        val openTermsLinkStart = spannable.indexOf(linkSecondText)
        val openTermsLinkEnd = openTermsLinkStart + linkSecondText.length

        // The terms label uses OpenInfoLinkAction and the privacy label uses
        // OpenInfoLinkFallbackAction, each wrapped in a TermsClickableSpan.
        val termsOfServiceAction = OpenInfoLinkAction(this)
        spannable.setSpan(
            TermsClickableSpan(this, termsOfServiceAction),
            termsOfServiceStart,
            termsOfServiceEnd,
            33
        )

        val openTermsLinkAction = OpenInfoLinkFallbackAction(this)
        spannable.setSpan(
            TermsClickableSpan(this, openTermsLinkAction),
            openTermsLinkStart,
            openTermsLinkEnd,
            33
        )

        binding.termsAndPolicyView.setText(spannable)
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.termsAndPolicyView.setMovementMethod(LinkMovementMethod.getInstance())
        binding.termsAndPolicyView.setHighlightColor(0)

        // A deep-link restart wins, then a return target of the cart means checkout, and anything
        // else means profile. For example, destinationBackTo equal to cartFragment with no deep
        // link gives CHECKOUT.
        val destinationBackTo = getNavArgs().destinationBackTo
        viewModel.flow = when {
            deepLinkHandler.isRestartForDeepLink(requireActivity()) -> EntryPoint.DEEPLINK
            destinationBackTo == R.id.cartFragment -> EntryPoint.CHECKOUT
            else -> EntryPoint.PROFILE
        }

        // This is launched after flow is assigned, and in the view model's scope, so the task does
        // not depend on this view staying alive.
        viewModel.scope.launch { LogScreenOpenedTask(viewModel)() }

        lifecycleScope
            .launch { SendNotificationPermissionEvent(this@AuthorizationPhoneFragment)() }
    }

    /**
     * With a mask of 11 characters containing two spaces, a typed length of 9 shows an error
     * quoting 9, the mask's length without spaces. Otherwise it logs the submit, shows loading and
     * starts the SMS task with the full number and the app's SMS retriever hash, then hides the
     * keyboard.
     */
    fun handleContinue(binding: InputFormBinding) {
        val currentNumberLength = binding.phoneNumberContainerView.getTextOrEmpty().length
        val mask = phoneNumberWatcher.mask
        val maskLength = mask.length

        if (currentNumberLength < maskLength) {
            val errorMessage = getString(
                R.string.sign_in_phone_number_may_contain,
                mask.replace(" ", "").length
            )
            binding.phoneNumberContainerView.showError(errorMessage)
            return
        }

        viewModel.scope.launch { LogSubmitMobileNumberTask(viewModel)() }
        showLoading(binding, true)
        // The calling code comes from the view model's current locale, not from anything typed.
        val locale: Locale = viewModel.localeState.value
        val phoneNumber = buildPhoneNumber(binding, locale)
        val hash = getString(R.string.sms_retriever_hash)
        viewModel.scope.launch { ReceiveCodeBySmsTask(viewModel, phoneNumber, hash)() }
        requireActivity().hideKeyboard()
    }

    /**
     * Puts "+", the calling code of the locale's region and a space before the text as typed. For
     * example, region UA gives "+380 " followed by the masked input.
     */
    fun buildPhoneNumber(binding: InputFormBinding, locale: Locale): String {
        val countryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(locale.country)
        val phoneNumber = binding.phoneNumberContainerView.getTextOrEmpty()
        return "+$countryCode $phoneNumber"
    }

    private fun navigateToCountryCodesBottomSheet() {
        val action = ActionOnlyNavDirections(R.id.to_country_codes_bottom_sheet)
        navController.navigate(action)
    }

    /**
     * A deep-link restart finishes the whole activity. A positive destinationBackTo pops back to
     * that destination and keeps it on the stack. Otherwise it pops a single entry.
     */
    fun navigateBack() {
        val arguments = getNavArgs()
        val destinationBackTo = arguments.destinationBackTo

        if (deepLinkHandler.isRestartForDeepLink(requireActivity())) {
            requireActivity().finish()
        } else if (destinationBackTo > 0) {
            navController.popBackStack(destinationBackTo, false)
        } else {
            navController.popBackStack()
        }
    }

    fun getNavArgs(): AuthorizationPhoneFragmentArgs {
        // The navArgs delegate is declared locally, so a fresh one reads the fragment's arguments
        // on every call.
        val navArgs: AuthorizationPhoneFragmentArgs by navArgs()
        return navArgs
    }

    fun showLoading(binding: InputFormBinding, isLoading: Boolean) {
        // While loading, the continue button becomes INVISIBLE and keeps its space. When not
        // loading, the progress bar is GONE.
        binding.progressBarView.setVisibility(if (isLoading) 0 else View.GONE)
        binding.continueButtonView.setVisibility(if (isLoading) View.INVISIBLE else 0)
    }

    /**
     * Swaps the content for the error view, filled from the given drawable and message resources.
     * Each call sets a new retry listener, which restores the content before running retryAction.
     */
    fun showErrorState(
        binding: InputFormBinding,
        drawableRes: Int,
        messageRes: Int,
        retryAction: () -> Unit
    ) {
        val errorStateView = binding.errorStateView
        errorStateView.root.setVisibility(0)
        binding.contentView.setVisibility(View.GONE)

        val context: Context = binding.root.context
        errorStateView.imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
        errorStateView.descriptionView.setText(getString(messageRes))
        errorStateView.refreshButtonView.setText(getString(R.string.failure_view_retry))

        val listener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.errorStateView.root.setVisibility(View.GONE)
                binding.contentView.setVisibility(0)
                retryAction.invoke()
            }
        }
        errorStateView.refreshButtonView.setOnClickListener(listener)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
