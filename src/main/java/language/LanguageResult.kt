/*
 * Defines the result that carries the loaded locales and the current language to the reducer.
 */
package language

import java.util.Locale

sealed class LanguageResult {
	class LanguagesLoadedResult(val languages: List<Locale>, val currentLanguage: String) :
		LanguageResult()
}
