package ua.obdavo.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTestBase() {

    @Test
    fun launcherStartsInsideTheApplicationAndAFirstStartLeavesTheSplashForTheMap() {
        AppRun().use { app ->
            assertTrue(RuntimeEnvironment.getApplication() is SelroNix)
            assertTrue("splash is the start destination", app.currentDestination == R.id.splashFragment)
            // A first start has no delivery address yet: the start-up data leads to the map to pick one.
            assertTrue("map after the start-up data, at ${app.currentDestination}",
                app.waitUntil { app.currentDestination == R.id.mapFragment })
        }
    }
}
