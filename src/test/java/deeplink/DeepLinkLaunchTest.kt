package deeplink

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.SEED_PLACE
import ua.obdavo.app.SEED_PLACE_TITLE
import ua.obdavo.app.panMapTo

/** A link that starts the app for the first time waits behind the map: once the address is saved, the splash opens it. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkLaunchTest : AppTestBase() {

    @Test
    fun aLinkAtAFirstStartOpensOnceTheAddressIsChosen() = AppRun().use { run ->
        // The launch intent (AppRun starts MainActivity without one; the splash reads it after the map).
        run.activity.intent = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://obdavo.app/link?action=open_external_link&external_link=http%3A%2F%2F127.0.0.1%3A8089%2Fjson"))
        check(run.waitUntil { run.currentDestination == R.id.mapFragment }) { "no map at ${run.currentDestination}" }
        run.panMapTo(SEED_PLACE)
        check(run.waitUntil { run.activity.findViewById<TextView>(R.id.tv_current_place)!!.text.toString() == SEED_PLACE_TITLE })
        run.activity.findViewById<View>(R.id.btn_map_save)!!.performClick()

        check(run.waitUntil { run.currentDestination == R.id.externalLinkWebViewFragment }) { "at ${run.currentDestination}" }
        assertEquals("http://127.0.0.1:8089/json", shadowOf(run.activity.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
    }
}
