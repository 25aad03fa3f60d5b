/*
 * Runs when the store starts and passes the supported locales to the executor as an action.
 */
package language

import app.ui.extensions.getSupportedLocales
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper

class LanguageBootstrapper : CoroutineBootstrapper<LanguageAction>() {
	override suspend fun bootstrap() {
		dispatch(LanguageAction.LanguageListLoaded(languages = getSupportedLocales()))
	}
}
