/*
 * Runs the sign-in code-entry screen for phone numbers. When the view is created, it starts a
 * ten-second resend timer, wires the resend, call and code-complete listeners, and collects the
 * timer state and the view model's phone, send, call and authorize flows into the binding. Those
 * collectors run in the view lifecycle scope, but the timer belongs to the fragment and is
 * cancelled only in onDestroy. The top-level extensions let other code request a fresh SMS, which
 * restarts the timer, and sort failures into either an inline wrong-code cue or a full-screen
 * error state whose retry button runs the caller's errorLogic.
 */
package ua.obdavo.app.ui.profile.authorization.sms

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import screen.BaseBindingFragment
import app.binding.SmsCodeBinding
import app.authorization.sms.AuthorizationSMSCodeFragmentArgs
import app.authorization.sms.AuthorizationSMSCodeViewModel
import app.authorization.sms.ResendCodeClickListener
import app.authorization.sms.GetCodeViaPhoneClickListener
import app.authorization.sms.CodeCompleteListener
import app.authorization.sms.collectResendVisibility
import app.authorization.sms.collectSetCode
import app.authorization.sms.collectSendCodeState
import app.authorization.sms.collectReceiveCodeByCallState
import app.authorization.sms.collectAuthorizeState
import analytics.ScreenAnalytics
import app.profile.ProfileCompletion
import analytics.events2.EntryPoint
import app.ui.shakeAndVibrate
import apiexception.IllegalStateErrorWrapper
import apierror.ApiFailure
import deeplink.DeepLinkHandler
import smsreceiver.SmsReceiverUtils
import ua.obdavo.app.R

class AuthorizationSMSCodeFragment :
    BaseBindingFragment<SmsCodeBinding>(R.layout.fragment_authorization_sms_code) {

    /**
     * Read only when the view is created, to check whether the activity restarted for a deep link;
     * that check takes priority over the back destination.
     */
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var analyticsSignUpSuccessUseCase: ScreenAnalytics

    @Inject
    lateinit var isNeedEnterEmailUseCase: ProfileCompletion

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate only calls
     * this factory on first access, which happens in onBindingCreated.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    internal val viewModel: AuthorizationSMSCodeViewModel by viewModels { factory }
    /**
     * The timer runs 10,000 ms in total with 1,000 ms ticks. It is internal so that requestSmsCode
     * and the collectors in this package can restart it and watch it.
     */
    internal val resendTimer =
        ResendCodeTimer(TimeUnit.SECONDS.toMillis(10), TimeUnit.SECONDS.toMillis(1))
    /**
     * Each read builds a new navArgs delegate, so the arguments are parsed from the fragment's
     * bundle again every time.
     */
    internal val args: AuthorizationSMSCodeFragmentArgs
        get() = navArgs<AuthorizationSMSCodeFragmentArgs>().value

    internal var retryCount = DEFAULT_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment would not receive the toolbar's home clicks in
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        // Cancelled before super so that a pending onFinish cannot set FINISHED after the fragment
        // is gone.
        resendTimer.cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The up arrow enabled on the toolbar below reports android.R.id.home, and here it pops
        // the back stack.
        android.R.id.home -> {
            navController.navigateUp()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun createBinding(view: View): SmsCodeBinding {
        return SmsCodeBinding.bind(view)
    }

    override fun onBindingCreated(
        binding: SmsCodeBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)

        // STARTED is set by hand because the timer itself only ever writes FINISHED, so without
        // this the state would stay UNKNOWN until the countdown ends.
        resendTimer.state.value = ResendCodeTimer.TimerState.STARTED
        resendTimer.start()

        binding.secondaryButton.setOnClickListener(ResendCodeClickListener(this, binding))
        binding.primaryButton.setOnClickListener(GetCodeViaPhoneClickListener(this, binding))
        binding.codeView.setFinishListener(CodeCompleteListener(this, binding))

        // Each collector is tied to the view lifecycle, so it stops when the view is destroyed and
        // is launched again on the next onBindingCreated.
        resendTimer.state.collectResendVisibility(viewLifecycleOwner.lifecycleScope, this, binding)

        viewModel.phoneNumberFlow.collectSetCode(viewLifecycleOwner.lifecycleScope, binding.codeView)

        viewModel.sendCodeState.collectSendCodeState(viewLifecycleOwner.lifecycleScope, this, binding)

        viewModel.receiveCodeByCallState.collectReceiveCodeByCallState(viewLifecycleOwner.lifecycleScope, this, binding)

        viewModel.authorizeState.collectAuthorizeState(viewLifecycleOwner.lifecycleScope, this, binding)

        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        
        // All spaces are stripped from the number before formatting, for example "12 345 678"
        // becomes "12345678".
        binding.titleView.text = getString(
            R.string.sign_in_confirmation_code_description,
            args.phoneNumber.replace(" ", "")
        )
        SmsReceiverUtils(requireContext()).start()

        val destination = args.destinationBackTo
        // A deep-link restart always gives DEEPLINK. Otherwise a back destination of cartFragment
        // gives CHECKOUT, and any other id gives PROFILE.
        viewModel.verificationFlow = if(deepLinkHandler.isRestartForDeepLink(requireActivity())){
            EntryPoint.DEEPLINK
        } else {
            when (destination) {
                R.id.cartFragment -> EntryPoint.CHECKOUT
                else -> EntryPoint.PROFILE
            }
        }

        // Runs last, after verificationFlow has been assigned.
        viewModel.logScreenOpened()
    }

    /**
     * Hides the content and shows the error panel with the given image and text. Each call
     * replaces the retry listener, so only the latest errorLogic runs, and it runs only after the
     * panel is hidden and the content shown again.
     */
    internal fun showErrorState(
        binding: SmsCodeBinding,
        @DrawableRes drawable: Int,
        @StringRes title: Int,
        errorLogic: () -> Unit
    ) {
        with(binding.errorStateView) {
            root.visibility = View.VISIBLE
            binding.contentView.visibility = View.GONE
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    drawable
                )
            )
            descriptionView.text = getString(title)
            refreshButtonView.text = getString(R.string.failure_view_retry)
            refreshButtonView.setOnClickListener {
                root.visibility = View.GONE
                binding.contentView.visibility = View.VISIBLE
                errorLogic()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

        /**
         * Reaches the screen's internal viewModel, args and resendTimer. The hash string is passed
         * so the SMS Retriever can match the message. The timer restarts with each request.
         */
        fun AuthorizationSMSCodeFragment.requestSmsCode() {
            viewModel.receiveCodeBySms(
                args.phoneNumber,
                args.countryIso,
                getString(R.string.sms_retriever_hash)
            )
            resendTimer.state.value = ResendCodeTimer.TimerState.STARTED
            resendTimer.start()
        }

        /**
         * An ApiFailure with code 401 counts as a wrong code: the code view shows errors and
         * shakes, and errorLogic is never called. Any other ApiFailure code, or any other
         * Throwable, falls through to the full-screen error state. There, IllegalStateErrorWrapper
         * gets the no-connection image and text, and everything else gets the unknown-error ones.
         */
        fun AuthorizationSMSCodeFragment.handleFailure(
            binding: SmsCodeBinding,
            e: Throwable,
            errorLogic: () -> Unit
        ) {
            when {
                e is ApiFailure && e.code == 401 -> {
                    binding.codeView.showErrors()
                    binding.codeView.shakeAndVibrate(2)
                }
                else -> {
                    when (e) {
                        is IllegalStateErrorWrapper -> {
                            showErrorState(
                                binding,
                                R.drawable.ic_error_state_network,
                                R.string.failure_view_no_connection_state_title,
                                errorLogic
                            )
                        }
                        else -> {
                            showErrorState(
                                binding,
                                R.drawable.ic_error_state_unknown,
                                R.string.failure_view_error_state_title,
                                errorLogic
                            )
                        }
                    }
                }
            }
        }
