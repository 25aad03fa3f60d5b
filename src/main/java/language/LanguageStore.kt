/*
 * Creates the language store by delegating to a factory-built store that starts with no items and
 * uses the default locale's language as the active code.
 */
package language

import w3.Store
import java.util.Locale

class LanguageStore(
	languageComponent: LanguageComponent
) : Store<LanguageIntent, State, LanguageLabel> by languageComponent.storeFactory.create(
	"LanguageStore",
	State(
		items = emptyList(),
		activeLanguageIso = Locale.getDefault().language
	),
	languageComponent.bootstrapper,
	languageComponent::executor,
	languageComponent.reducer
)
