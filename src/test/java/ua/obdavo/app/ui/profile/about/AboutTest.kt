package ua.obdavo.app.ui.profile.about

import android.webkit.WebView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.clickRow
import ua.obdavo.app.ui.profile.find
import ua.obdavo.app.ui.profile.settings.toSignedInProfile

@RunWith(RobolectricTestRunner::class)
class AboutTest : AppTestBase() {

    @Test
    fun aboutOpensTheLegalDocumentsInTheInfoPage() {
        AppRun().use { app ->
            app.toSignedInProfile()
            app.clickRow(R.id.rv_profile_details_content, app.activity.getString(R.string.profile_details_about_app))
            assertTrue(app.waitUntil { app.currentDestination == R.id.aboutFragment })
            app.clickRow(R.id.list_content, app.activity.getString(R.string.profile_menu_legal_info))
            assertTrue(app.waitUntil { app.currentDestination == R.id.legalInfoFragment })
            app.clickRow(R.id.list_content, app.activity.getString(R.string.privacy_policy))
            assertTrue(app.waitUntil { app.currentDestination == R.id.infoFragment })
            val page = app.find(R.id.webView) as WebView
            assertTrue(app.waitUntil { shadowOf(page).lastLoadedUrl?.startsWith("http") == true })
        }
    }
}
