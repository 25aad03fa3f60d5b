/*
 * Shows a bottom sheet with a title, a description and two buttons, built from a parcelable
 * BottomDialogParams and three optional callbacks. The companion's newInstance puts the params in
 * the arguments bundle and keeps the callbacks in plain fields. onCreate reads the params back,
 * onCreateView inflates the layout under a fixed theme, and onViewCreated fills the views and
 * attaches the click listeners. The button listeners dismiss the sheet and then run the matching
 * callback, cancelling runs cancelAction, and onDetach drops all three callbacks.
 */
package app.ui.bottomdialog

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.binding.DialogBinding2
import app.ui.dialog.LoggingBottomSheetFragment
import app.ui.extensions.setTextOrHide
import inflation.getLayoutInflater
import app.ui2.setOptionalText
import ua.obdavo.app.R

class BottomDialogFragment : LoggingBottomSheetFragment() {

    lateinit var binding: DialogBinding2
    /**
     * Read from the arguments in onCreate, so it survives recreation of the fragment; it stays
     * null when there are no arguments.
     */
    var params: BottomDialogParams? = null
    /**
     * The three callbacks are not in the arguments bundle, so a fragment the system recreates
     * starts with all of them null.
     */
    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null
    var cancelAction: (() -> Unit)? = null

    /**
     * Runs when the sheet is cancelled, for example by back press, rather than closed through one
     * of its buttons.
     */
    override fun onCancel(dialog: DialogInterface) {
        cancelAction?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = arguments?.getParcelable("dialog_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating through a themed wrapper of the activity gives the sheet's views this style,
        // whatever theme the host uses.
        val contextThemeWrapper: Context =
            ContextThemeWrapper(activity, R.style.Theme_Rocket_Client)
        val localInflater = contextThemeWrapper.getLayoutInflater()
        val view = localInflater.inflate(R.layout.fragment_bottom_dialog, container, false)
        // Assigned only here; onViewCreated reads it, and reading it before this line has run
        // throws.
        binding = DialogBinding2.bind(view)
        return binding.rootView
    }

    /**
     * Clearing the callbacks releases whatever the lambdas capture once the fragment leaves its
     * host.
     */
    override fun onDetach() {
        positiveAction = null
        negativeAction = null
        cancelAction = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // The light navigation bar flag exists only from API 26 (O); the OR keeps the flags the
        // window already has.
        dialog?.window?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.O }?.let {
            it.decorView.systemUiVisibility = it.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With null params the views keep their layout text, but both button listeners are still
        // attached below.
        params?.run {
            binding.titleView.setTextOrHide(title)
            binding.descriptionView.setTextOrHide(description)
            binding.positiveButton.setOptionalText(positiveText)
            binding.negativeButton.setOptionalText(negativeText)
        }
        binding.positiveButton.setOnClickListener(
            PositiveClickListener(this)
        )
        binding.negativeButton.setOnClickListener(
            NegativeClickListener(this)
        )
    }

    companion object {
        fun newInstance(
            params: BottomDialogParams,
            onPositiveActionClicked: (() -> Unit)? = null,
            onNegativeActionClicked: (() -> Unit)? = null,
            onCancelAction: (() -> Unit)? = null
        ): BottomDialogFragment = BottomDialogFragment().apply {
            // Uses the same key that onCreate reads.
            arguments = bundleOf("dialog_data" to params)
            positiveAction = onPositiveActionClicked
            negativeAction = onNegativeActionClicked
            cancelAction = onCancelAction
        }

        /**
         * Tags the transaction with the class's simple name.
         */
        fun show(
            fragmentManager: FragmentManager,
            bottomDialogData: BottomDialogParams,
            positiveAction: (() -> Unit)? = null,
            negativeAction: (() -> Unit)? = null,
            cancelAction: (() -> Unit)? = null
        ) = newInstance(bottomDialogData, positiveAction, negativeAction, cancelAction)
            .show(fragmentManager, BottomDialogFragment::class.java.simpleName)
    }
}
