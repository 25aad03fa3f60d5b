package ua.obdavo.app.ui.main.tabs.nearest_food_suppliers

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace

@RunWith(RobolectricTestRunner::class)
class SupplierListTest : AppTestBase() {

    /** A filter tapped on home opens the list of the suppliers near the address that it takes in. */
    @Test
    fun filterOpensTheSuppliersNearTheAddressThatItTakesIn() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            check(app.waitUntil { "Pizza" in app.visibleTexts() })
            app.clickText("Pizza")
            val shown = app.waitUntil {
                app.currentDestination == R.id.restaurantsListFragment && app.visibleTexts().contains("Pizza Corner Podil")
            }
            assertTrue(app.visibleTexts().toString(), shown && "Nori Bar" !in app.visibleTexts())
        }
    }
}
