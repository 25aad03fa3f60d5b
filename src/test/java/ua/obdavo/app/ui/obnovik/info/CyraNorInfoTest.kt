package ua.obdavo.app.ui.obnovik.info

import android.content.Intent
import app.init.ActionGlobalSupplierDetails
import app.supplierdetails.ActionCyraNorDetailsFragmentToCyraNorInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import supplierdetails.State
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

@RunWith(RobolectricTestRunner::class)
class CyraNorInfoTest : AppTestBase() {

    /**
     * The supplier page's info action opens the supplier's information: its name, address and
     * phone, whose tap dials it, and its opening hours from Monday to Sunday, each beside its day.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun infoShowsTheSuppliersAddressPhonesAndOpeningHours() {
        AppRun().use { app ->
            val state = app.openSupplierPage(101)
            app.navHost.navController.navigate(ActionCyraNorDetailsFragmentToCyraNorInfoFragment(state.supplier))
            val phone = { app.visibleTexts().find { it.replace(" ", "") == "+380441110101" } }
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                app.visibleTexts().containsAll(listOf("Pizza Corner Podil", "Sahaidachnoho St, 10, Kyiv")) && phone() != null
            })
            val texts = app.visibleTexts()
            val week = texts.drop(texts.indexOf("Monday")).take(14)
            assertEquals(listOf(
                "Monday", "09:00 - 23:00", "Tuesday", "09:00 - 23:00", "Wednesday", "09:00 - 23:00",
                "Thursday", "09:00 - 23:00", "Friday", "09:00 - 23:59", "Saturday", "10:00 - 23:59",
                "Sunday", "10:00 - 22:00",
            ), week)
            app.clickText(phone()!!)
            val dial = shadowOf(app.activity).nextStartedActivity
            assertEquals(listOf(Intent.ACTION_DIAL, "tel:+380441110101"), listOf(dial?.action, dial?.data?.toString()))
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
