package locale

import java.util.Locale

/**
 * Gives the locale the app currently works in.
 */
interface LocaleProvider {
    fun getLocale(): Locale
}
