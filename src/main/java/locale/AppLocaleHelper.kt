package locale

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Applies the app language chosen in the app, kept in its own preferences, to an activity, its
 * resources and the application context. With no language chosen the system locale stays.
 */
class AppLocaleHelper(private val activity: Activity) {

    /**
     * The locale the activity was created with; onResume recreates the activity when the chosen
     * one differs. Null until onCreate, and while no language is chosen.
     */
    private var createdLocale: Locale? = null

    fun createOverrideConfiguration(base: Context): Configuration {
        val configuration = Configuration(base.resources.configuration)
        chosenLocale(base)?.let { configuration.setLocale(it) }
        return configuration
    }

    fun onCreate() {
        createdLocale = chosenLocale(activity)
        createdLocale?.let { Locale.setDefault(it) }
    }

    fun onResume(activity: Activity) {
        val chosen = chosenLocale(activity)
        if (chosen != createdLocale) {
            recreate(activity)
        }
    }

    /**
     * Stores the language and recreates the activity with it.
     */
    fun setApplicationLanguage(languageTag: String) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_LANGUAGE_TAG, languageTag)
            .apply()
        Locale.setDefault(Locale.forLanguageTag(languageTag))
        recreate(activity)
    }

    fun getApplicationContext(context: Context): Context {
        applyTo(context.resources, createdLocale)
        return context
    }

    fun getResources(resources: Resources): Resources {
        applyTo(resources, createdLocale)
        return resources
    }

    private fun recreate(activity: Activity) {
        val localeAware = activity as? LocaleAware
        localeAware?.onBeforeLocaleChanged()
        activity.recreate()
        localeAware?.onAfterLocaleChanged()
    }

    @Suppress("DEPRECATION")
    private fun applyTo(resources: Resources, locale: Locale?) {
        if (locale == null || resources.configuration.locales[0] == locale) return
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Null when no language was chosen. The base context of an activity being attached is
     * passed in, because the activity itself has none yet.
     */
    private fun chosenLocale(context: Context): Locale? {
        val tag = (context.applicationContext ?: context)
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE_TAG, null)
        return tag?.let { Locale.forLanguageTag(it) }
    }

    private companion object {
        const val PREFS = "app_locale"
        const val KEY_LANGUAGE_TAG = "language_tag"
    }
}
