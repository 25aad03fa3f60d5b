package ua.obdavo.app.ui.profile.language

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkBuilder
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import common.ui.view.keyboard.hideSoftKeyboard
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.core.presentation.databinding.DialogLanguageListBinding
import app.core.presentation.ui.base.fragment.dialog.bottomsheet.BaseBottomSheetFragment
import app.core.presentation.ui.profile.language.LanguageInstallListener
import app.core.presentation.ui.profile.language.LanguageViewModel
import app.core.presentation.ui.profile.language.items.LanguageAdapterItem
import app.core.presentation.ui.profile.language.model.LanguageItem
import app.core.presentation.widget.decoration.ListDividerDecoration
import java.util.Locale
import javax.inject.Inject
import ua.obdavo.app.R

class LanguageListBottomSheetFragment :
    BaseBottomSheetFragment(R.layout.dialog_language_list) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: LanguageViewModel by viewModels { factory }

    private lateinit var splitInstallManager: SplitInstallManager

    private val listAdapter = GroupAdapter<GroupieViewHolder>()
    private var selectedLanguage = ""
    var sessionId = 0

    /**
     * The manager reports every install session, so only updates for the session in sessionId are
     * handled. It starts at 0 and is public, so it can be set from outside this class.
     */
    private val splitInstallListener = SplitInstallStateUpdatedListener { state: SplitInstallSessionState ->
        if (state.sessionId() == sessionId) {
            // The binding may already be released when an update arrives, so every view access is
            // null-safe.
            val progress = (binding as DialogLanguageListBinding?)?.progressBarView
            // INSTALLED applies the language picked in the click handler. CANCELED shows an error.
            // Every other status keeps the progress bar visible.
            when (state.status()) {
                SplitInstallSessionStatus.INSTALLED -> {
                    progress?.isVisible = false
                    applyLanguageChange(this@LanguageListBottomSheetFragment, selectedLanguage)
                }
                SplitInstallSessionStatus.CANCELED -> {
                    progress?.isVisible = false
                    Toast.makeText(requireContext(), R.string.error_unknown_error, Toast.LENGTH_SHORT).show()
                }
                else -> Unit.also {
                    progress?.isVisible = true
                }
            }
        }
    }

    /**
     * Shows the list as a full-height bottom sheet and starts collecting the languages once it is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        // Runs each time the dialog is shown. The sheet is forced to full height and expanded with
        // no collapsed step, and language collection starts in the fragment's lifecycle scope.
        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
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
            lifecycleScope.launch {
                viewModel.languageItems.collect { languages ->
                    listAdapter.update(
                        languages.map { item ->
                            LanguageAdapterItem(item, itemClickHandler)
                        },
                        false
                    )
                }
            }
        }
        return dialog
    }

    override fun createBinding(view: View): ViewBinding {
        return DialogLanguageListBinding.bind(view)
    }

    override fun releaseBinding() {

    }

    override fun onViewBound(binding: ViewBinding, view: View, savedInstanceState: Bundle?) {
        binding as DialogLanguageListBinding
        super.onViewBound(binding, view, savedInstanceState)

        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.popBackStack()
        }

        binding.toolbarView.setNavigationOnClickListener {
            navController.popBackStack()
        }
        binding.listView.also { listView ->
            listView.addItemDecoration(
                ListDividerDecoration(requireContext(), R.color.grayscale_5)
            )
            listView.adapter = listAdapter
        }

        viewModel.scope.launch {
            viewModel.loadLanguages()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created and registered in onAttach and unregistered in onDestroy, so the listener is
        // live before any click can start an install.
        splitInstallManager = SplitInstallManagerFactory.create(context)
        splitInstallManager.registerListener(splitInstallListener)

    }

    /**
     * Picking the current default locale just closes the sheet. An already installed language is
     * applied at once. Any other language is downloaded first and applied by the install listener.
     */
    private val itemClickHandler: (LanguageItem) -> Unit = { item ->
        when (item.code) {
            Locale.getDefault().language -> navController.navigateUp()
            in splitInstallManager.installedLanguages -> {
                applyLanguageChange(this@LanguageListBottomSheetFragment, item.code)
            }
            else -> {
                (binding as DialogLanguageListBinding?)?.progressBarView?.isVisible = true
                // This must be set before the install starts, because the INSTALLED branch reads
                // it.
                selectedLanguage = item.code
                //load language
                val request = SplitInstallRequest.newBuilder().addLanguage(
                    Locale.forLanguageTag(item.code)
                ).build()
                splitInstallManager.startInstall(request).addOnCompleteListener(
                    LanguageInstallListener(this)
                )
            }
        }
    }

    override fun onDestroy() {
        splitInstallManager.unregisterListener(splitInstallListener)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            requireActivity().hideSoftKeyboard()
            navController.popBackStack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Logs the switch from the device language, stores the new language, then opens the
         * profile destination in the main graph through a pending intent.
         */
        fun applyLanguageChange(fragment: LanguageListBottomSheetFragment, newLanguageIso: String) {
            val deviceLanguage = getDeviceLanguage()
            getViewModel(fragment).analytics.trackClickLanguageProfile(deviceLanguage, newLanguageIso)
            getViewModel(fragment).languageStorage.changeLanguage(newLanguageIso)
            fragment.requireActivity().hideSoftKeyboard()
            NavDeepLinkBuilder(fragment.requireContext())
                .setGraph(R.navigation.main)
                .setDestination(R.id.profileFragment)
                .createPendingIntent()
                .send()
        }

        // get Default language
        fun getDeviceLanguage(): String {
            val locale: Locale?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = Resources.getSystem().configuration.locales[0]
            } else {
                locale = Resources.getSystem().configuration.locale
            }
            return locale?.language ?: ""
        }

        private fun getViewModel(fragment: LanguageListBottomSheetFragment): LanguageViewModel = fragment.viewModel
    }
}
