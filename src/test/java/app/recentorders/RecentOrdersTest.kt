package app.recentorders

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.signIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RecentOrdersTest : AppTestBase() {

    @After
    fun experimentOff() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun homeOffersTheSignedInUsersPastOrderAgain() = AppRun().use { app ->
        // The experiment that brings the row to home, as Remote Config would answer it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("reorder_on_home" to """{"is_enabled":true}"""))
        app.signIn()
        app.deliverToSeedPlace()
        val title = app.activity.getString(R.string.home_details_recent_orders_title)
        // The seed user's orders are from the pizzeria near the seed place.
        assertTrue("home shows ${app.visibleTexts()}", app.waitUntil {
            app.visibleTexts().let { title in it && "Pizza Corner Podil" in it }
        })
    }
}
