package ua.obdavo.app.ui.profile.authorization

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.SelroNix
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.send
import ua.obdavo.app.signIn

@RunWith(RobolectricTestRunner::class)
class SessionEndTest : AppTestBase() {

    /** Deletes the seed user's account with a code sent to its phone, as another device does; the stand-in ends its sessions. */
    private fun AppRun.deleteAccountElsewhere(token: String) {
        assertEquals(200, send("POST", "auth/otps", "phone=%2B380501234567", token).statusCode())
        assertEquals(200, send("DELETE", "current_user", "otp=${backend.lastOtp("+380501234567")}", token).statusCode())
    }

    @Test
    fun aTokenTheBackendRefusesSignsTheAppOutAndGoesHome() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            app.deleteAccountElsewhere(app.signIn())
            val session = (app.activity.application as SelroNix).sessionCache
            val seen = mutableListOf<Int>()
            app.navHost.navController.addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }
            app.navHost.navController.navigate(R.id.profileFragmentContainer)
            // The profile's call for the user gets a 401: the app clears the session and goes home.
            assertTrue("went through $seen", app.waitUntil { !session.isLoggedIn && seen.last() == R.id.homeScreenFragment })
            assertTrue(R.id.profileFragment in seen)
            app.navHost.navController.navigate(R.id.profileFragmentContainer)
            assertTrue(app.waitUntil { app.currentDestination == R.id.profileUserAbsentFragment && "Sign in" in app.visibleTexts() })
        }
    }
}
