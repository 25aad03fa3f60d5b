/*
 * Back-press handler for the language screen that does the same as the back button. It ignores the
 * callback argument, then hides the keyboard and navigates up.
 */
package languagescreen

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.profile.language.LanguageFragment

class LanguageBackPressedHandler(val languageFragment: LanguageFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(p1: OnBackPressedCallback) {
        LanguageFragment.hideKeyboardAndNavigateUp(languageFragment)
    }
}
