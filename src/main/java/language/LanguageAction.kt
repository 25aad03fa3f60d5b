/*
 * Defines the single internal action that carries the supported locales to the executor.
 */
package language

import java.util.Locale

sealed class LanguageAction {
	class LanguageListLoaded(val languages: List<Locale>) : LanguageAction()
}
