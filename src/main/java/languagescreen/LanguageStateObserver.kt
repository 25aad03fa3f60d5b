package languagescreen

import language.LanguageState
import ua.obdavo.app.ui.profile.language.LanguageFragment

fun LanguageFragment.observeLanguageState(languageState: LanguageState) {
    // Every emitted state replaces the adapter's whole list with its items.
    adapter.submitList(languageState.items, true)
}
