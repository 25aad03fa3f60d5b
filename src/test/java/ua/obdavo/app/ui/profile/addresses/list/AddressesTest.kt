package ua.obdavo.app.ui.profile.addresses.list

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.SEED_PLACE_TITLE
import ua.obdavo.app.ui.profile.clickRow
import ua.obdavo.app.ui.profile.find
import ua.obdavo.app.ui.profile.settings.toSignedInProfile

@RunWith(RobolectricTestRunner::class)
class AddressesTest : AppTestBase() {

    @Test
    fun theDeliveryAddressIsSavedAsHomeFromTheList() {
        AppRun().use { app ->
            app.toSignedInProfile(delivering = true)
            app.clickRow(R.id.rv_profile_details_content, app.activity.getString(R.string.profile_menu_addresses))
            assertTrue(app.waitUntil { app.currentDestination == R.id.addressesFragment })
            app.clickRow(R.id.rv_addresses, SEED_PLACE_TITLE)
            // The place chosen on the map is a recent address: the user names its type first.
            assertTrue(app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.listView.performItemClick(null, 0, 0)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.currentDestination == R.id.addressEditFragment && SEED_PLACE_TITLE in app.visibleTexts() })
            // Without a street the form is refused.
            (app.find(R.id.input_street) as EditText).setText("")
            app.find(R.id.submit_button).performClick()
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.activity.getString(R.string.screen_addresses_error_empty_street) in app.visibleTexts() })
            assertEquals(R.id.addressEditFragment, app.currentDestination)
            (app.find(R.id.input_street) as EditText).setText(SEED_PLACE_TITLE)
            (app.find(R.id.input_flat) as EditText).setText("17")
            app.find(R.id.submit_button).performClick()
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.currentDestination == R.id.addressesFragment && SEED_PLACE_TITLE in app.visibleTexts() })
            // Now a home address, the row opens its form straight away, with the flat kept.
            app.clickRow(R.id.rv_addresses, SEED_PLACE_TITLE)
            assertTrue(app.waitUntil { app.currentDestination == R.id.addressEditFragment && (app.find(R.id.input_flat) as EditText).text.toString() == "17" })
            // The user's current address at the stand-in is now this home, with the flat entered.
            val current = (app.backend.rows("users")[0]["_addresses"] as List<*>).map { it as Map<*, *> }.single { it["current"] == true }
            assertEquals(listOf("home", "17"), listOf(current["address_type"], current["apartment_number"]))
            // Editing the current delivery address, the cart empty, saves it too (typed after a user's pause, in
            // which the form reads the cart).
            var pause = 0
            app.waitUntil { ++pause > 50 }
            (app.find(R.id.input_flat) as EditText).setText("18")
            app.find(R.id.submit_button).performClick()
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.currentDestination == R.id.addressesFragment && (app.backend.rows("users")[0]["_addresses"] as List<*>).any { (it as Map<*, *>)["apartment_number"] == "18" } })
            // On the form, a finger on the street (a touch at its centre through the window) opens the map.
            app.clickRow(R.id.rv_addresses, SEED_PLACE_TITLE)
            assertTrue(app.waitUntil { app.currentDestination == R.id.addressEditFragment && app.find(R.id.input_street).width > 0 })
            app.tap(app.find(R.id.input_street))
            assertTrue(app.waitUntil { app.currentDestination == R.id.mapFragment })
        }
    }
}
