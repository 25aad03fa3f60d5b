package ua.obdavo.app.ui.profile.authorization.info_alert

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.AppRun
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.find
import ua.obdavo.app.ui.profile.pickCountry
import ua.obdavo.app.ui.profile.toSignedOutProfile

@RunWith(RobolectricTestRunner::class)
class InfoBottomSheetTest : AppTestBase() {

    @Test
    fun aNumberTheBackendRefusesShowsItsMessageInTheSheetUntilClosed() {
        AppRun().use { app ->
            app.toSignedOutProfile()
            app.find(R.id.login_button_view).performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.loginFragment })
            app.find(R.id.country_code_button_view).performClick()
            // Niue's numbers have four digits: the whole number is too short for the backend.
            app.pickCountry("Niue")
            assertTrue(app.waitUntil { app.currentDestination == R.id.loginFragment && "+683" in (app.find(R.id.country_code_button_view) as TextView).text })
            (app.find(R.id.phone_number_container_view) as TextInputLayout).editText!!.setText("7012")
            app.find(R.id.continue_button_view).performClick()
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.currentDestination == R.id.infoBottomSheet })
            // The sheet tells the backend's message, once.
            val (title, message, button) = listOf(R.id.title_view, R.id.description_view, R.id.confirm_button_view).map { (app.find(it) as TextView).text.toString() }
            assertEquals(listOf("Sign in to continue", "Sign in"), listOf(title, button))
            assertEquals("phone number is invalid", message)
            app.find(R.id.confirm_button_view).performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.loginFragment })
        }
    }
}
