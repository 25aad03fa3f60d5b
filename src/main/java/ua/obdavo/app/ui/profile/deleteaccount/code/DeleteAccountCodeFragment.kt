/*
 * Runs the SMS-code step of account deletion. It feeds navigation arguments and received SMS codes
 * into a DeleteAccountCodeController as intents, and renders the controller's state and labels
 * onto a hand-built SmsCodeScreenBinding. onCreate sends Init once per fragment instance and
 * starts SMS retrieval. onBindingCreated registers five state binders on a CompositeModelListener,
 * collects states and labels, and attaches click, back-press and code-finished handlers. It also
 * styles the error header and forwards every code from smsProvider as an UpdateCode intent.
 * factory must be assigned before onCreate and smsProvider before onBindingCreated.
 */
package ua.obdavo.app.ui.profile.deleteaccount.code

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import deleteaccount.code.bind.CodeEnteredAction
import deleteaccount.code.bind.CodeViewBinder
import deleteaccount.code.bind.CompositeModelListener
import deleteaccount.code.bind.DeleteAccountCodeFragmentArgs
import deleteaccount.code.bind.BindEventCollector
import deleteaccount.code.bind.DismissKeyboardAction
import deleteaccount.code.bind.ErrorStateObserver
import deleteaccount.code.bind.KeyboardDismissClickListener
import deleteaccount.code.bind.LoadingIndicatorBinder
import deleteaccount.code.bind.PhoneRequestClickListener
import deleteaccount.code.bind.ResendVisibilityBinder
import deleteaccount.code.bind.SmsRequestClickListener
import deleteaccount.code.bind.TitleBinder
import deleteaccount.code.DeleteAccountCodeController
import deleteaccount.code.DeleteAccountCodeIntent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import app.binding.ErrorViewBinding
import app.binding.SmsCodeScreenBinding
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import app.mvi.collectLabels
import app.mvi.collectState
import androidx.lifecycle.lifecycleScope
import app.authorization.sms.SmsCodeRelay
import smsretrieval.SmsRetrievalClient
import ua.obdavo.app.R
import ua.obdavo.app.utils.views.SmsCodeView
import androidx.viewbinding.ViewBindings

class DeleteAccountCodeFragment :
    BaseBindingFragment<SmsCodeScreenBinding>(R.layout.fragment_delete_account_code) {

    /**
     * Must be set before viewModel is first read, which happens in onCreate. Otherwise lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Read in onBindingCreated, so it must be assigned by then or lateinit throws.
     */
    lateinit var smsProvider: SmsCodeRelay

    /**
     * Created lazily from factory and scoped to this fragment, so the same controller outlives
     * configuration changes that recreate the fragment.
     */
    val viewModel: DeleteAccountCodeController by viewModels { factory }

    /**
     * navArgs() throws IllegalStateException on first access if the fragment has no arguments, and
     * that first access is in onCreate.
     */
    val navArgs: DeleteAccountCodeFragmentArgs by navArgs()

    override fun createSystemBarStyle() = SystemBarStyle(
        lightStatusBar = true,
        statusBarColorMode = SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
        navigationBarColorMode = SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init is sent from onCreate, not per view, so recreating only the view does not resend
        // it. After a configuration change, the new fragment instance sends Init again to the
        // retained controller.
        viewModel.dispatchIntent(
            DeleteAccountCodeIntent.Init(navArgs.phone, navArgs.countryCode, navArgs.countryIso)
        )
        // Retrieval starts once per fragment instance, before any view exists. Codes reach the
        // controller in this class only through smsProvider, not through this client.
        val retrievalClient = SmsRetrievalClient(requireContext())

        retrievalClient.startRetrieval()
    }

    // Looks up every required child view; the first missing one is reported by its resource name.
    override fun createBinding(view: View): SmsCodeScreenBinding {
        // id tracks the lookup in progress so the exception names the first missing view. For
        // example, with code_view absent, the message names code_view and toolbar is never looked
        // up.
        var id = R.id.appbar
        val appbar = ViewBindings.findChildViewById(view, R.id.appbar) as AppBarLayout?
        if (appbar != null) {
            id = R.id.btn_request_call
            val requestCallButton = ViewBindings.findChildViewById(view, R.id.btn_request_call) as MaterialButton?
            if (requestCallButton != null) {
                id = R.id.btn_resend_sms
                val resendSmsButton = ViewBindings.findChildViewById(view, R.id.btn_resend_sms) as MaterialButton?
                if (resendSmsButton != null) {
                    id = R.id.code_view
                    val codeView = ViewBindings.findChildViewById(view, R.id.code_view) as SmsCodeView?
                    if (codeView != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            id = R.id.tv_no_sms_message
                            val noSmsMessage = ViewBindings.findChildViewById(view, R.id.tv_no_sms_message) as TextView?
                            if (noSmsMessage != null) {
                                id = R.id.tv_title
                                val title = ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
                                if (title != null) {
                                    id = R.id.widget_error
                                    // Kept as a plain View because ErrorViewBinding.bind wraps it
                                    // into its own binding object, which is what
                                    // SmsCodeScreenBinding receives.
                                    val errorWidget: View? = ViewBindings.findChildViewById(view, R.id.widget_error)
                                    if (errorWidget != null) {
                                        val errorViewBinding = ErrorViewBinding.bind(errorWidget)
                                        // Arguments are positional. The root cast throws
                                        // ClassCastException if the layout root is not a
                                        // ConstraintLayout.
                                        return SmsCodeScreenBinding(
                                            view as ConstraintLayout, appbar, requestCallButton, resendSmsButton,
                                            codeView, toolbar, noSmsMessage, title, errorViewBinding
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingCreated(
        binding: SmsCodeScreenBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        binding.root.applyInsetsPadding(
            top = true,
            bottom = true,
        )

        // All five binders are added before collectState is called, so the listener holds every
        // one of them before collection starts.
        val compositeModelListener = CompositeModelListener()
        compositeModelListener.consumers.add(CodeViewBinder(this, binding))
        compositeModelListener.consumers.add(LoadingIndicatorBinder(this, binding))
        compositeModelListener.consumers.add(TitleBinder(this, binding))
        compositeModelListener.consumers.add(ResendVisibilityBinder(this, binding))
        compositeModelListener.consumers.add(ErrorStateObserver(this, binding))
        collectState(viewModel) { model ->
            compositeModelListener.accept(model)
        }
        // A new BindEventCollector is built for each label, so nothing carries over from one label
        // to the next.
        collectLabels(viewModel) { label ->
            BindEventCollector(this@DeleteAccountCodeFragment).collect(label)
        }
        binding.backButton.setOnClickListener(SmsRequestClickListener(this))
        binding.nextButton.setOnClickListener(PhoneRequestClickListener(this))
        binding.toolbar.setNavigationOnClickListener(KeyboardDismissClickListener(this))
        // Bound to viewLifecycleOwner, the callback is removed when the view is destroyed, so it
        // does not outlive this view or pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = DismissKeyboardAction(this)
        )
        binding.codeView.setFinishListener(CodeEnteredAction(this))
        (binding.headerInclude.root as LinearLayout).apply {
            // Because the header is clickable and focusable with an opaque background, it consumes
            // touches and hides whatever is drawn beneath it.
            isClickable = true
            isFocusable = true
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_background
                )
            )
        }
        (binding.headerInclude.refreshButton as MaterialButton).setText(R.string.failure_view_retry)
        // getCodes is called once per view. Collection runs only while the view lifecycle is at
        // least STARTED and is cancelled when the view is destroyed.
        val codes = smsProvider.getCodes()
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each received code becomes an UpdateCode intent, so the controller, not this
            // fragment, decides what a code triggers.
            codes.collect { code ->
                viewModel.dispatchIntent(DeleteAccountCodeIntent.UpdateCode(code))
            }
        }
    }
}
