/*
 * Turns actions and intents into results and labels for the language store. The bootstrap action
 * is paired with the current language and dispatched to the reducer. A selection intent only
 * compares the chosen code with state and publishes a label. An apply intent refreshes the device
 * registration, logs an analytics event and then publishes a reload label.
 */
package language

import analytics.events2.SessionAnalytics
import app.menu.Event
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import result.Result
import app.profile3.LanguageProvider
import app.profile3.RefreshDeviceRegistrationUseCase

class LanguageExecutor(
	val getLanguageUseCase: LanguageProvider,
	val refreshDeviceRegistrationUseCase: RefreshDeviceRegistrationUseCase,
	val logAnalyticsChangeLanguageUseCase: SessionAnalytics
) : CoroutineExecutor<LanguageIntent, LanguageAction, State, LanguageResult, LanguageLabel>() {

	override suspend fun executeAction(action: LanguageAction, getState: () -> State) {
		when (action) {
			is LanguageAction.LanguageListLoaded -> {
				val currentLanguage = getLanguageUseCase.getCurrentLanguage()
				dispatch(
					LanguageResult.LanguagesLoadedResult(
						languages = action.languages,
						currentLanguage = currentLanguage
					)
				)
			}
		}
	}

	override suspend fun executeIntent(intent: LanguageIntent, getState: () -> State) {
		when (intent) {
			is LanguageIntent.SelectLanguage -> {
				val languageIso = intent.languageIso
				val currentIso = getState().activeLanguageIso
				// Choosing the code already held as active gives NoChangeLabel; for example,
				// picking "en" while the active code is "en" publishes no switch.
				if (languageIso != currentIso) {
					publish(LanguageLabel.SelectOrInstallNewLanguage(languageIso = languageIso))
				} else {
					publish(LanguageLabel.NoChangeLabel)
				}
			}
			is LanguageIntent.ApplyLanguage -> {
				val newLanguageIso = intent.languageIso
				refreshDeviceRegistration(newLanguageIso)
			}
		}
	}

	suspend fun refreshDeviceRegistration(newLanguageIso: String) {
		// The registration refresh must succeed first; on failure only ShowError is published, and
		// no analytics event or reload label follows.
		when (val deviceRegistration = refreshDeviceRegistrationUseCase()) {
			is Result.Failure -> {
				publish(LanguageLabel.ShowError(deviceRegistration.throwable))
			}
			is Result.Success<Unit> -> {
				// Read before the reload label is published, and logged as the device language
				// next to the new choice.
				val oldLanguageIso = getLanguageUseCase.getCurrentLanguage()
				// With no user, the safe call yields null and toString turns it into the text
				// "null", so the event still gets a value.
				val userId = logAnalyticsChangeLanguageUseCase.sessionCache.user?.id.toString()
				logAnalyticsChangeLanguageUseCase.analytics.onResult(
					Event(
						"click_language_profile",
						mapOf(
							"user_id" to userId,
							"device_language" to oldLanguageIso,
							"choice_new_language" to newLanguageIso
						)
					)
				)
				// Published last, so the reload is requested only after the event has been logged.
				publish(LanguageLabel.SelectAndReload(languageIso = newLanguageIso))
			}
		}
	}
}
