/*
 * Reacts to one-off language labels. A selected language is applied at once if its split is
 * already installed; otherwise a Play Core install starts. An unchanged choice leaves the screen.
 * A reload label sets the app and help center language, then reopens settings by deep link. An
 * error replaces the progress bar with the error view.
 */
package languagescreen

import androidx.core.view.isVisible
import androidx.navigation.NavDeepLinkBuilder
import com.google.android.play.core.splitinstall.SplitInstallRequest
import app.view.setVisible
import app.ui.extensions.setHelpCenterLanguage
import java.util.Locale
import language.LanguageIntent
import language.LanguageLabel
import ua.obdavo.app.R
import ua.obdavo.app.ui.activity.MainActivity
import ua.obdavo.app.ui.profile.language.LanguageFragment

fun LanguageFragment.handleLanguageLabel(label: LanguageLabel) {
    when (label) {
        is LanguageLabel.SelectOrInstallNewLanguage -> {
            val isoCode = label.languageIso
            // Only a language already in installedLanguages is applied directly. Any other
            // language is installed first.
            if (splitInstallManager.installedLanguages.contains(isoCode)) {
                viewModel.dispatchIntent(LanguageIntent.ApplyLanguage(isoCode))
            } else {
                binding?.progressBarView?.setVisible(true)
                // The tag is kept on the fragment because the install callback stores only the
                // session id, not the language.
                selectedLanguageTag = isoCode
                val request = SplitInstallRequest.newBuilder()
                    .addLanguage(Locale.forLanguageTag(isoCode))
                    .build()
                splitInstallManager.startInstall(request)
                    .addOnCompleteListener(LanguageInstallCallback<Int>(this))
            }
        }
        is LanguageLabel.NoChangeLabel -> LanguageFragment.hideKeyboardAndNavigateUp(this)
        is LanguageLabel.SelectAndReload -> {
            activity?.let { activity ->
                val mainActivity = activity as? MainActivity
                if (mainActivity != null) {
                    val languageTag = label.languageIso
                    mainActivity.localeHelper.setApplicationLanguage(languageTag)
                    mainActivity.zendeskSupport.setHelpCenterLanguage(languageTag)
                }
                // The settings deep link is sent even when the activity is not a MainActivity. In
                // that case only the language setting is skipped.
                NavDeepLinkBuilder(requireContext()).setGraph(R.navigation.main)
                    .setDestination(R.id.settingsFragment)
                    .createPendingIntent()
                    .send()
            }
        }
        is LanguageLabel.ShowError -> {
            binding?.apply {
                errorStateView.showError(label.throwable)
                progressBarView.isVisible = false
                errorStateView.isVisible = true
            }
        }
    }
}
