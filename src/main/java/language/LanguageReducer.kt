/*
 * Builds the next state from loaded results by mapping the locales into list items for display.
 */
package language

import mapper.LanguageListMapper
import w3.Reducer

class LanguageReducer(
	val languageListMapper: LanguageListMapper
) : Reducer<State, LanguageResult> {
	override fun State.reduce(result: LanguageResult): State {
		return when (result) {
			is LanguageResult.LanguagesLoadedResult -> {
				val languages = result.languages
				val currentLanguage = result.currentLanguage
				// Each loaded result replaces the whole item list, and the current language is
				// passed only to the mapper.
				val languageListItems = languageListMapper.map(
					localeList = languages,
					currentLanguage = currentLanguage
				)
				// The active language is carried over from the previous state
				State(
					items = languageListItems,
					activeLanguageIso = activeLanguageIso
				)
			}
		}
	}
}
