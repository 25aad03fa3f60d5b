package ua.obdavo.app.ui.profile.deleteaccount

import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.AppRun
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.find
import ua.obdavo.app.ui.profile.pickCountry
import ua.obdavo.app.ui.profile.personal.toEditScreen
import ua.obdavo.app.utils.views.SmsCodeView

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest : AppTestBase() {

    @Test
    fun theAccountIsDeletedWithTheCodeSentToItsPhone() {
        AppRun().use { app ->
            app.toEditScreen()
            app.find(R.id.btn_delete_account).performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.deleteAccountConfirmFragment })
            app.find(R.id.btn_delete_confirm_negative).performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.deleteAccountPhoneFragment })
            // The screen hears the click once its store's labels are collected, which a busy machine delays.
            app.waitUntil { app.currentDestination == R.id.countryCodesBottomSheet || run { app.find(R.id.tiet_country).performClick(); false } }
            app.pickCountry("Ukraine")
            assertTrue(app.waitUntil { app.currentDestination == R.id.deleteAccountPhoneFragment && "+380" in (app.find(R.id.tiet_country) as EditText).text })
            (app.find(R.id.tiet_phone) as EditText).setText("501234567")
            app.find(R.id.btn_delete_continue).performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.deleteAccountSmsCodeFragment && app.backend.lastOtp("+380501234567") != null })
            (app.find(R.id.code_view) as SmsCodeView).setCode(app.backend.lastOtp("+380501234567")!!)
            assertTrue(app.waitUntil { app.currentDestination == R.id.deleteAccountConfirmationInfoFragment })
            assertTrue(app.backend.rows("users").none { it["phone"] == "+380501234567" })
        }
    }
}
