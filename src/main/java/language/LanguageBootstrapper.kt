package language

import localization.getSupportedLocales
import app.mvi.a_2

/**
 * Feeds the supported locales into the store as a LanguageListLoaded action.
 */
class LanguageBootstrapper : a_2<LanguageAction>() {
	override suspend fun b() {
		c(LanguageAction.LanguageListLoaded(languages = getSupportedLocales()))
	}
}
