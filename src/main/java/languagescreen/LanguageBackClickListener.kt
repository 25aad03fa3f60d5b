/*
 * Click listener for the language back button that hides the keyboard and navigates up through
 * LanguageFragment's shared helper.
 */
package languagescreen

import android.view.View
import ua.obdavo.app.ui.profile.language.LanguageFragment

class LanguageBackClickListener(val languageFragment: LanguageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        LanguageFragment.hideKeyboardAndNavigateUp(languageFragment)
    }
}
