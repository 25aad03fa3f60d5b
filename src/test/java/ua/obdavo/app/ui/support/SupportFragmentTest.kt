package ua.obdavo.app.ui.support

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R

/** Support: its home lists the Help Center's sections, a section its articles, an article its text (from the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest : AppTestBase() {

    @Test
    fun aHelpArticleOpensFromTheSupportHome() = AppRun().use { run ->
        check(run.waitUntil { run.currentDestination == R.id.mapFragment })
        run.navHost.navController.navigate(R.id.supportFragment)

        run.clickText("Problems with an order")
        check(run.waitUntil { run.currentDestination == R.id.supportSectionFragment })
        run.clickText("My order is late")
        check(run.waitUntil { run.currentDestination == R.id.supportArticleFragment })
        assertTrue(run.visibleTexts().toString(), run.waitUntil {
            run.visibleTexts().any { it.startsWith("Couriers wait for the kitchen at busy hours.") }
        })
    }
}
