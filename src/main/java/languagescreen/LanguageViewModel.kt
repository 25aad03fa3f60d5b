package languagescreen

import languagestore.LanguageDependencies
import language.LanguageIntent
import language.LanguageLabel
import language.LanguageState
import languagestore.LanguageStore
import app.mvi.StoreViewModel

/**
 * Wraps a LanguageStore; labels are LanguageLabel and the fourth type argument is Any.
 */
class LanguageViewModel(storeFactory: LanguageDependencies) :
    StoreViewModel<LanguageIntent, LanguageState, LanguageLabel, Any>(
        LanguageStore(
            storeFactory
        )
    )
