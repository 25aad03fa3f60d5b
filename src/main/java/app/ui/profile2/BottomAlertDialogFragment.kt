/*
 * Shows a bottom sheet with an optional title, message and up to two buttons, and reports what the
 * user did through the fragment result API under a request key chosen by the caller. The companion
 * show functions store the params, the request key and the auto-dismiss flag in the arguments
 * before showing. onBindingReady reads whichever params bundle is present, and bindParams fills
 * the views from it. A button press sends POSITIVE or NEGATIVE, records it in selectedAction and
 * dismisses. onDismiss sends CANCEL only while selectedAction is still null, so a button press is
 * not followed by a CANCEL. On the receiving side, resultActionFrom turns the result bundle back
 * into a ResultAction.
 */
package app.ui.profile2

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.binding.DialogButtonsBinding
import app.ui.dialog.ViewBindingBottomSheet
import app.ui.extensions.setTextOrHide
import kotlin.properties.PropertyDelegateProvider
import kotlin.reflect.KProperty
import ua.obdavo.app.R

/**
 * Bottom alert dialog with two options. Responds with [ResultAction]
 */
class BottomAlertDialogFragment :
    ViewBindingBottomSheet<DialogButtonsBinding>(R.layout.fragment_bottom_alert_dialog) {

    /**
     * Read from the arguments on first access, which happens in onCreate. Both show functions
     * store this key, so the cast finds a Boolean when the fragment is created through them.
     */
    private val autoDismiss by AutoDismissDelegate(KEY_AUTO_DISMISS)

    /**
     * Stays null for a back press, an outside touch or the auto-dismiss path, and those dismissals
     * report CANCEL.
     */
    private var selectedAction: ResultAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored dialog flagged for auto-dismiss is closed right away
        if ((savedInstanceState != null) && autoDismiss) dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Uses the same request-key lookup as sendResult, falling back to REQUEST_KEY, so the
        // listener receives a button press and a cancel under one key.
        if (selectedAction == null) {
            setFragmentResult(requireArguments().getString(KEY_REQUEST_KEY) ?: REQUEST_KEY, bundleOf(
                KEY_RESULT_USER_ACTION to ResultAction.CANCEL.name
            )
            )
        }
    }

    override fun createBinding(view: View): DialogButtonsBinding = DialogButtonsBinding.bind(view)
    override fun onBindingReady(
        binding: DialogButtonsBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingReady(binding, view, savedInstanceState)

        // The two bundles are checked independently. Each show function stores only one of them,
        // so normally only one bindParams call runs.
        requireArguments().getParcelable<BottomAlertDialogParams>(KEY_PARAMS)?.let { params ->
            bindParams(
                binding = binding,
                title = params.alertTitle,
                message = params.alertMessage,
                centerMessage = params.centerMessage,
                positiveText = params.positiveActionBtnText,
                negativeText = params.negativeActionBtnText
            )
        }
        requireArguments().getParcelable<BottomAlertDialogResParams>(KEY_PARAMS_RES)
            ?.also { params ->
                val title = params.alertTitleRes?.let { getString(it) }
                // A null resource id stays null and is not resolved, so that view or button is
                // hidden.
                val message = params.alertMessageRes?.let { getString(it) }
                val positive = params.positiveActionBtnTextRes?.let { getString(it) }
                val negative = params.negativeActionBtnTextRes?.let { getString(it) }
                bindParams(
                    binding = binding,
                    title = title,
                    message = message,
                    centerMessage = params.centerMessage,
                    positiveText = positive,
                    negativeText = negative
                )
            }
    }

    private fun bindParams(
        binding: DialogButtonsBinding,
        title: String?,
        message: String?,
        centerMessage: Boolean,
        positiveText: String?,
        negativeText: String?,
    ) {
        binding.titleView.setTextOrHide(title)
        binding.descriptionView.setTextOrHide(message)
        // Alignment is reset on every bind, so a reused view does not keep an earlier gravity.
        binding.descriptionView.gravity =
            if (centerMessage) Gravity.CENTER_HORIZONTAL else Gravity.START

        // A null text hides the button and installs no listener, so that action can never be sent.
        // For example, BottomAlertDialogParams with negativeActionBtnText null shows only the
        // positive button.
        if (positiveText != null) {
            binding.positiveButton.setText(positiveText)
            binding.positiveButton.setOnClickListener {
                sendResult(ResultAction.POSITIVE)
            }
        } else {
            binding.positiveButton.visibility = View.GONE
        }
        if (negativeText != null) {
            binding.negativeButton.setText(negativeText)
            binding.negativeButton.setOnClickListener { sendResult(ResultAction.NEGATIVE) }
        } else {
            binding.negativeButton.visibility = View.GONE
        }
    }

    /**
     * The result bundle stores the enum name, and resultActionFrom reads it back with valueOf.
     * CANCEL is sent only from onDismiss.
     */
    enum class ResultAction {
        POSITIVE, NEGATIVE, CANCEL
    }

    private fun sendResult(resultAction: ResultAction) {
        setFragmentResult(requireArguments().getString(KEY_REQUEST_KEY) ?: REQUEST_KEY, bundleOf(
            KEY_RESULT_USER_ACTION to resultAction.name
        )
        )
        // Must be set before dismiss, because dismissing leads to onDismiss, which sends CANCEL
        // when this is still null.
        selectedAction = resultAction
        dismiss()
    }

    companion object {

        /**
         * Shows the dialog under the class simple name as its tag and returns the fragment.
         * Callers listen on requestKey for the result.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            params: BottomAlertDialogParams,
            requestKey: String = REQUEST_KEY,
            autoDismiss: Boolean = false
        ): DialogFragment =
            BottomAlertDialogFragment().apply {
                arguments = bundleOf(KEY_PARAMS to params, KEY_REQUEST_KEY to requestKey, KEY_AUTO_DISMISS to autoDismiss)
            }.also {
                it.show(fragmentManager, BottomAlertDialogFragment::class.java.simpleName)
            }

        fun showResDialog(
            fragmentManager: FragmentManager,
            params: BottomAlertDialogResParams,
            requestKey: String = REQUEST_KEY,
            autoDismiss: Boolean = false
        ): DialogFragment =
            BottomAlertDialogFragment().apply {
                arguments = bundleOf(KEY_PARAMS_RES to params, KEY_REQUEST_KEY to requestKey, KEY_AUTO_DISMISS to autoDismiss)
            }.also {
                it.show(fragmentManager, BottomAlertDialogFragment::class.java.simpleName)
            }

        /**
         * An absent key maps to NEGATIVE, not CANCEL. For example, a bundle holding "CANCEL" gives
         * CANCEL, and an empty bundle gives NEGATIVE. A name that is not an enum constant makes
         * valueOf throw IllegalArgumentException.
         */
        fun resultActionFrom(args: Bundle, request: String = KEY_RESULT_USER_ACTION) =
            args.getString(request)?.let { ResultAction.valueOf(it) } ?: ResultAction.NEGATIVE
    }


    /**
     * Reads a boolean flag lazily from the fragment's arguments.
     */
    class AutoDismissDelegate(val key: String) :
        PropertyDelegateProvider<Fragment, Lazy<Boolean>> {
        override operator fun provideDelegate(
            thisRef: Fragment,
            prop: KProperty<*>
        ): Lazy<Boolean> {
            // The value is read when the property is first used, not when the delegate is
            // provided. NONE adds no locking, so the property is meant to be read on one thread.
            return lazy(LazyThreadSafetyMode.NONE) { thisRef.arguments?.get(key) as Boolean }
        }
    }
}

/**
 * This is the default request key, used when a caller passes none and when the arguments lack
 * KEY_REQUEST_KEY.
 */
const val REQUEST_KEY = "KEY_REQUEST_ALERT_DIALOG"
const val KEY_REQUEST_KEY = "KEY_REQUEST_KEY"
const val KEY_PARAMS = "KEY_PARAMS"
const val KEY_PARAMS_RES = "KEY_PARAMS_RES"
const val KEY_RESULT_USER_ACTION = "KEY_RESULT_USER_ACTION"
const val KEY_AUTO_DISMISS = "KEY_AUTO_DISMISS"
