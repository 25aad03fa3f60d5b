/*
 * View model for the language screen. It builds a LanguageStore from the language component and
 * wraps it in StoreViewModel, typed by language intents, State and LanguageLabel events.
 */
package languagescreen

import language.LanguageComponent
import language.LanguageIntent
import language.LanguageLabel
import language.State
import language.LanguageStore
import app.mvi.StoreViewModel

class LanguageViewModel(storeFactory: LanguageComponent) :
    StoreViewModel<LanguageIntent, State, LanguageLabel, Any>(
        LanguageStore(
            storeFactory
        )
    )
