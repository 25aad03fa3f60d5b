package ua.obdavo.app.ui.profile.personal

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.SelroNix
import ua.obdavo.app.ui.profile.find

@RunWith(RobolectricTestRunner::class)
class SignOutTest : AppTestBase() {

    @Test
    fun signingOutShowsTheSignedOutProfile() {
        AppRun().use { app ->
            app.toPersonalData()
            app.find(R.id.logout_btn).performClick()
            assertTrue(app.waitUntil { app.dialogButton(R.id.btn_alert_positive_action) != null })
            app.dialogButton(R.id.btn_alert_positive_action)!!.performClick()
            assertTrue("shows: ${app.visibleTexts()}", app.waitUntil { app.currentDestination == R.id.profileUserAbsentFragment && "Sign in" in app.visibleTexts() })
            assertFalse((app.activity.application as SelroNix).sessionCache.isLoggedIn)
        }
    }
}
