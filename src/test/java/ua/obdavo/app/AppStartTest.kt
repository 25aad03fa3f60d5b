package ua.obdavo.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTestBase() {

    @Test
    fun launcherStartsInsideTheApplicationAndLeavesTheSplashForHome() {
        AppRun().use { app ->
            assertTrue(RuntimeEnvironment.getApplication() is SelroNix)
            assertTrue("splash is the start destination", app.currentDestination == R.id.splashFragment)
            assertTrue("home after the start-up data, at ${app.currentDestination}",
                app.waitUntil { app.currentDestination == R.id.homeScreenFragment })
        }
    }
}
