/*
 * Passes each new language state's item list to the screen's list adapter.
 */
package languagescreen

import language.State
import ua.obdavo.app.ui.profile.language.LanguageFragment

fun LanguageFragment.observeLanguageState(languageState: State) {
    adapter.submitList(languageState.items, true, null)
}
