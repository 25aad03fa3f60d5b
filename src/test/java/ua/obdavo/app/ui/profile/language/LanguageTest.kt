package ua.obdavo.app.ui.profile.language

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.clickRow
import ua.obdavo.app.ui.profile.settings.toSettings
import zendesk.support.Support

@RunWith(RobolectricTestRunner::class)
class LanguageTest : AppTestBase() {

    @Test
    fun aLanguagePickedInTheSettingsIsStoredAndApplied() {
        // The app sets the JVM's default locale (AppLocaleHelper) and the help centre's (a static
        // field of the Zendesk stand-in), which outlive the test: put back.
        val locales = Locale.Category.values().associateWith { Locale.getDefault(it) }
        val locale = Locale.getDefault()
        val helpCenter = Support.helpCenterLocaleOverride
        try {
            AppRun().use { app ->
                app.toSettings()
                app.clickRow(R.id.list_content, app.activity.getString(R.string.profile_language))
                assertTrue(app.waitUntil { app.currentDestination == R.id.languageFragment })
                app.clickRow(R.id.list_view, "українська")
                val prefs = app.activity.getSharedPreferences("app_locale", 0)
                assertTrue(app.waitUntil { prefs.getString("language_tag", null) != null })
                assertEquals("uk", prefs.getString("language_tag", null))
                assertEquals("uk", app.activity.resources.configuration.locales[0].language)
            }
        } finally {
            Locale.setDefault(locale)
            locales.forEach { (category, l) -> Locale.setDefault(category, l) }
            Support.setHelpCenterLocaleOverride(helpCenter)
        }
    }
}
