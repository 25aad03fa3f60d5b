package ua.obdavo.app.ui.profile.authorization.email

import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.find
import ua.obdavo.app.ui.profile.personal.dialogButton
import ua.obdavo.app.ui.profile.personal.toEditScreen

@RunWith(RobolectricTestRunner::class)
class VerifyEmailTest : AppTestBase() {

    @Test
    fun aNewEmailSavedInThePersonalDataGoesToItsVerificationAndBack() {
        AppRun().use { app ->
            app.toEditScreen()
            (app.find(R.id.email_tiet) as EditText).setText("new@mail.example")
            app.find(R.id.save_btn).performClick()
            assertTrue(app.waitUntil { app.dialogButton(R.id.btn_alert_positive_action) != null })
            app.dialogButton(R.id.btn_alert_positive_action)!!.performClick()
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.currentDestination == R.id.verifyEmailFragment })
            // The stand-in keeps the new address unconfirmed until its link is followed.
            assertEquals("new@mail.example", app.backend.rows("users").first()["unconfirmed_email"])
            assertEquals("We sent a confirmation link to new@mail.example", (app.find(R.id.description_view) as TextView).text.toString())
            app.find(R.id.button).performClick()
            assertTrue(app.visibleTexts().toString(), app.waitUntil {
                app.currentDestination == R.id.profilePersonalFragment &&
                    app.visibleTexts().containsAll(listOf("new@mail.example", "E-mail not confirmed"))
            })
        }
    }
}
