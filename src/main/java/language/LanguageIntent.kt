/*
 * Defines the user intents for picking a language and for applying it, both by ISO code.
 */
package language

sealed class LanguageIntent {
	class SelectLanguage(val languageIso: String) : LanguageIntent()
	class ApplyLanguage(val languageIso: String) : LanguageIntent()
}
