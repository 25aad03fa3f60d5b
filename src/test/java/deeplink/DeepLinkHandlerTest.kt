package deeplink

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R

/** A link that reaches the running app: MainActivity hands it to the deep link handler, which opens its screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest : AppTestBase() {

    private fun AppRun.open(link: String) {
        check(waitUntil { currentDestination == R.id.mapFragment })
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    @Test
    fun anExternalLinkOpensInTheAppsWebView() = AppRun().use { run ->
        run.open("https://obdavo.app/link?action=open_external_link&external_link=http%3A%2F%2F127.0.0.1%3A8089%2Fjson")
        check(run.waitUntil { run.currentDestination == R.id.externalLinkWebViewFragment }) { "at ${run.currentDestination}" }
        assertEquals("http://127.0.0.1:8089/json", shadowOf(run.activity.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
    }

    @Test
    fun anExternalLinkThatIsNoWebPageOpensTheHomeScreenInstead() = AppRun().use { run ->
        run.open("https://obdavo.app/link?action=open_external_link&external_link=mailto%3Ahelp%40example.com")
        check(run.waitUntil { run.currentDestination == R.id.homeScreenFragment }) { "at ${run.currentDestination}" }
    }

    @Test
    fun aLinkForANewerAppVersionAsksForAnUpdate() = AppRun().use { run ->
        run.open("https://obdavo.app/link?action=open_home_screen&imv=999.0")
        check(run.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals(run.activity.getString(R.string.dialog_link_not_supported_message), message.text.toString())
    }
}
