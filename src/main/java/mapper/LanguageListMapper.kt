package mapper

import app.ui2.getFlagEmoji
import languages.LanguageListItem
import java.util.Locale

/**
 * One row per locale, each named in its own language; the row whose language is currentLanguage
 * is the selected one.
 */
class LanguageListMapper {
    fun map(localeList: List<Locale>, currentLanguage: String): List<LanguageListItem> =
        localeList.map { locale ->
            LanguageListItem(
                isoCode = locale.language,
                flagEmoji = locale.getFlagEmoji(),
                languageName = locale.getDisplayLanguage(locale),
                isSelected = locale.language == currentLanguage,
            )
        }
}
