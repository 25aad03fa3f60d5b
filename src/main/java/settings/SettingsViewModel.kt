/*
 * Builds the settings screen's state once, when the view model is created. The state holds a
 * language row that shows the current locale's flag, followed by a notifications row. The state
 * flow is public and mutable, but nothing in this class updates it after construction.
 */
package settings

import app.profile.adapter.ProfileListItem
import app.profile3.LanguageProvider
import app.ui.extensions.getSupportedLocales
import app.ui.profile.MessageItem
import app.ui2.BaseViewModel
import app.ui2.getFlagEmoji
import kotlinx.coroutines.flow.MutableStateFlow
import listadapter.ListRow
import provider.ServiceImpl
import ua.obdavo.app.R
import java.util.Locale

class SettingsViewModel(
    private val languageUseCase: LanguageProvider,
    settingsItemMapper: ServiceImpl,
) : app.ui2.BaseViewModel() {

    val uiState: MutableStateFlow<SettingsState> =
        MutableStateFlow(
            SettingsState(
                items = mutableListOf<ListRow<*>>().apply {
                    // Finds the supported locale whose language matches the stored code. If none
                    // matches, for example because the stored code is missing from the supported
                    // list, the device default locale is used instead.
                    val locale = languageUseCase.getCurrentLanguage().let { code ->
                        getSupportedLocales().firstOrNull { it.language == code }
                            ?: Locale.getDefault() // default language
                    }
                    val languageFlagIcon = locale.getFlagEmoji()
                    // Rows appear in the order they are added, language first. Only the language
                    // row gets an indicator.
                    MessageItem.EmptyItem(
                        -10,
                        R.drawable.ic_globus,
                        R.string.profile_language,
                    ).apply { add(ProfileListItem(this, indicator = languageFlagIcon)) }
                    MessageItem.EmptyItem(
                        -12,
                        R.drawable.ic_notification,
                        R.string.profile_details_notifications_title,
                    ).apply { add(ProfileListItem(this)) }
                },
            ),
        )
    data class SettingsState(
        val items: List<ListRow<*>>,
    )
}
