/*
 * Defines the one-off events the executor publishes: no change, error, switch or install, and
 * reload.
 */
package language

sealed class LanguageLabel {
	object NoChangeLabel : LanguageLabel()
	data class ShowError(val throwable: Throwable) : LanguageLabel()
	data class SelectOrInstallNewLanguage(val languageIso: String) : LanguageLabel()
	data class SelectAndReload(val languageIso: String) : LanguageLabel()
}
