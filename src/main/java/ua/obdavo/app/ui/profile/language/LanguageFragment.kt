package ua.obdavo.app.ui.profile.language

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.DialogLanguageListBinding
import app.mvi.collectLabels
import app.mvi.collectState
import app.ui.dialog.ViewBindingBottomSheet
import app.ui2.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import decoration.ListDividerDecoration
import javax.inject.Inject
import language.LanguageIntent
import languages.LanguageListItem
import languagescreen.LanguageBackClickListener
import languagescreen.LanguageBackPressedHandler
import languagescreen.LanguageViewModel
import languagescreen.handleLanguageLabel
import languagescreen.observeLanguageState
import ua.obdavo.app.R

class LanguageFragment :
    ViewBindingBottomSheet<DialogLanguageListBinding>(R.layout.dialog_language_list) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: LanguageViewModel by viewModels { factory }

    lateinit var splitInstallManager: SplitInstallManager

    val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The language being downloaded; set before the install starts, read when it is installed.
     */
    var selectedLanguageTag = ""

    /**
     * The install session this screen started; updates of other sessions are ignored.
     */
    var sessionId = 0

    private val splitInstallListener = SplitInstallStateUpdatedListener { state: SplitInstallSessionState ->
        if (state.sessionId() == sessionId) {
            // INSTALLED applies the language picked in the click handler. CANCELED and FAILED
            // show the error state. Every other status keeps the progress bar visible.
            when (state.status()) {
                SplitInstallSessionStatus.INSTALLED -> {
                    binding?.progressBarView?.isVisible = false
                    viewModel.dispatchIntent(LanguageIntent.ApplyLanguage(selectedLanguageTag))
                }
                SplitInstallSessionStatus.CANCELED,
                SplitInstallSessionStatus.FAILED -> showErrorState(this)
                else -> binding?.progressBarView?.isVisible = true
            }
        }
    }

    /**
     * Shows the list as a full-height, expanded bottom sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    // The sheet only fills the screen if its own height is set, not just the
                    // behavior state.
                    val layoutParams = bottomSheet.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun createBinding(view: View) = DialogLanguageListBinding.bind(view)

    override fun onBindingReady(binding: DialogLanguageListBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = LanguageBackPressedHandler(this),
        )
        binding.toolbarView.setNavigationOnClickListener(LanguageBackClickListener(this))
        binding.listView.also { listView ->
            listView.addItemDecoration(ListDividerDecoration(requireContext(), R.color.grayscale_5))
            listView.adapter = adapter
        }
        // A row click selects its language; the store decides whether anything changes.
        adapter.listener = com.xwray.groupie.OnItemClickListener { item, _ ->
            (item as? LanguageListItem)?.isoCode?.let { isoCode ->
                viewModel.dispatchIntent(LanguageIntent.SelectLanguage(isoCode))
            }
        }
        collectState(viewModel) { observeLanguageState(it) }
        collectLabels(viewModel) { handleLanguageLabel(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach and unregistered in onDestroy, so the listener is live before any
        // click can start an install.
        splitInstallManager = SplitInstallManagerFactory.create(context)
        splitInstallManager.registerListener(splitInstallListener)
    }

    override fun onDestroy() {
        splitInstallManager.unregisterListener(splitInstallListener)
        super.onDestroy()
    }

    companion object {

        fun hideKeyboardAndNavigateUp(fragment: LanguageFragment) {
            fragment.activity.hideKeyboard()
            fragment.findNavController().navigateUp()
        }

        /**
         * Hides the progress and shows the error state; nothing happens without a view.
         */
        fun showErrorState(fragment: LanguageFragment) {
            fragment.binding?.apply {
                progressBarView.isVisible = false
                errorStateView.showError(null)
                errorStateView.isVisible = true
            }
        }
    }
}
