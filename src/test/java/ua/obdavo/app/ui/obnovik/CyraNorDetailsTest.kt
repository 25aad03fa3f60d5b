package ua.obdavo.app.ui.obnovik

import androidx.lifecycle.ViewModelProvider
import app.init.ActionGlobalSupplierDetails
import app.launch2.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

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

/**
 * What the splash does with the address that the map hands back on a first start (stored as a
 * recent address, then made the delivery address), then home; until AppRun's deliverTo lands.
 */
internal fun AppRun.deliverToSeedPlace() {
    check(waitUntil { currentDestination == R.id.mapFragment })
    val map = navHost.childFragmentManager.fragments.first() as PlaceDetectionFragment
    val splash = ViewModelProvider(map, map.factory)[SplashViewModel::class.java]
    runBlocking {
        val address = withContext(Dispatchers.IO) {
            splash.getDeliveryAddressUseCase.addressRepository.createEmptyRecentAddress(
                "UA", "Kyiv", 50.4485, 30.5225, "Khreshchatyk St, 15, Kyiv", "Khreshchatyk St, 15")
        }
        splash.setDeliveryAddressUseCase.setDeliveryAddress(address)
    }
    navHost.navController.navigate(R.id.action_global_homeScreenFragment)
}
