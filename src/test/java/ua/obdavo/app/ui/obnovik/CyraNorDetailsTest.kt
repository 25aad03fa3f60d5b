package ua.obdavo.app.ui.obnovik

import app.init.ActionGlobalSupplierDetails
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.deliverToSeedPlace

@RunWith(RobolectricTestRunner::class)
class CyraNorDetailsTest : AppTestBase() {

    /** The supplier page loads the supplier for the delivery address and shows its rating and review count. */
    @Test
    fun supplierPageShowsTheHeaderFromTheStandIn() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            app.navHost.navController.navigate(ActionGlobalSupplierDetails(101, -1, null))
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.visibleTexts().containsAll(listOf("4.5", "2 reviews")) })
        }
    }
}

