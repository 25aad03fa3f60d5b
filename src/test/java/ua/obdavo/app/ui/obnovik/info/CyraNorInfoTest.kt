package ua.obdavo.app.ui.obnovik.info

import app.init.ActionGlobalSupplierDetails
import app.supplierdetails.ActionCyraNorDetailsFragmentToCyraNorInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import supplierdetails.State
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

@RunWith(RobolectricTestRunner::class)
class CyraNorInfoTest : AppTestBase() {

    /** The supplier page's info action opens the supplier's information: its opening hours. */
    @Test
    fun infoShowsTheSuppliersOpeningHours() {
        AppRun().use { app ->
            val state = app.openSupplierPage(101)
            app.navHost.navController.navigate(ActionCyraNorDetailsFragmentToCyraNorInfoFragment(state.supplier))
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.visibleTexts().any { "09:00" in it } })
            // The toolbar shows the screen's title, not the app's name.
            assertEquals(app.activity.getString(R.string.supplier_information_restaurant_title), app.activity.supportActionBar?.title)
        }
    }
}

/** From a first start, opens supplier [id]'s page as the app's global action does; returns its state once the supplier is loaded. */
internal fun AppRun.openSupplierPage(id: Long): State {
    deliverToSeedPlace()
    navHost.navController.navigate(ActionGlobalSupplierDetails(id, -1, null))
    val page = { navHost.childFragmentManager.primaryNavigationFragment as? CyraNorDetailsFragment }
    check(waitUntil { page()?.viewModel?.store?.state?.supplierAvailability != null }) { "no supplier page: ${visibleTexts()}" }
    return page()!!.viewModel.store.state
}
