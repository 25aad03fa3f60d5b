package ua.obdavo.app

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command (README): starts the app and writes what its first screen shows to target/first-screen.{txt,png}. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTestBase() {

    @Test
    fun launcherStartsInsideTheApplicationAndAFirstStartShowsTheMapWithTheStandInsAddress() {
        AppRun().use { app ->
            assertTrue(RuntimeEnvironment.getApplication() is SelroNix)
            // (On a slow machine the start-up data may already have moved it on to the map.)
            assertTrue("splash is the start destination", app.navHost.navController.graph.startDestinationId == R.id.splashFragment)
            // A first start has no delivery address yet: the start-up data leads to the map to pick one.
            check(app.waitUntil { app.currentDestination == R.id.mapFragment }) { "map after the start-up data, at ${app.currentDestination}" }
            // The pin brought to a place: the map shows the stand-in's address for it (reverse_geocode).
            app.panMapTo(SEED_PLACE)
            check(app.waitUntil { SEED_PLACE_TITLE in app.visibleTexts() }) { "the stand-in's address under the pin: ${app.visibleTexts()}" }
            assertTrue("the splash plays out and uncovers the map",
                app.waitUntil { !app.activity.findViewById<View>(R.id.splash)!!.isShown })
            File("target/first-screen.txt").writeText(app.visibleTexts().joinToString("\n", postfix = "\n"))
            app.screenshot(File("target/first-screen.png"))
        }
    }
}
