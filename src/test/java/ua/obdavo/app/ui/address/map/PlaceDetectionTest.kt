package ua.obdavo.app.ui.address.map

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.SEED_PLACE_TITLE
import ua.obdavo.app.deliverToSeedPlace

@RunWith(RobolectricTestRunner::class)
class PlaceDetectionTest : AppTestBase() {

    @Test
    fun aFirstStartSavesTheAddressUnderThePinAndGoesHome() {
        AppRun().use { app ->
            // The map, panned to a seed place, shows its address; saving it leads home.
            app.deliverToSeedPlace()
            assertEquals(R.id.homeScreenFragment, app.currentDestination)
            val current = app.backend.guestCurrentAddress()
            assertTrue("the stand-in's current address: $current", current?.get("title") == "Khreshchatyk St, 15")
        }
    }
}
