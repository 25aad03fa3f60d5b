package ua.obdavo.app.ui.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.google.firebase.provider.FirebaseInitProvider
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R

@RunWith(RobolectricTestRunner::class)
class SignInTest : AppTestBase() {

    @Test
    fun smsCodeSignsInAndAWrongCodeShowsItsError() {
        AppRun().use { app ->
            app.toSmsCodeScreen()
            val code = app.backend.lastOtp("380501234567")!!
            app.enterCode(if (code == "1111") "2222" else "1111")
            assertTrue("wrong code error", app.waitUntil { app.find(R.id.error_view).visibility == View.VISIBLE })
            app.enterCode(code)
            assertTrue(app.waitUntil { app.currentDestination == R.id.profileFragment && "Test User" in app.visibleTexts() })
            assertTrue("+380501234567" in app.visibleTexts())
        }
    }

    @Test
    fun aVoiceCallSendsACodeAfterTheResend() {
        AppRun().use { app ->
            app.toSmsCodeScreen()
            assertTrue(app.waitUntil { app.find(R.id.resend_code_button_view).isShown })
            app.find(R.id.resend_code_button_view).performClick()
            assertTrue(app.waitUntil { app.find(R.id.get_code_via_phone_button_view).isShown })
            val smsCode = app.backend.lastOtp("380501234567")
            app.find(R.id.get_code_via_phone_button_view).performClick()
            assertTrue(app.waitUntil { app.backend.lastOtp("380501234567") != smsCode })
            app.enterCode(app.backend.lastOtp("380501234567")!!)
            assertTrue(app.waitUntil { app.currentDestination == R.id.profileFragment })
        }
    }
}

/** The view of the screen on top (a dialog's too) with this id. */
internal fun AppRun.find(id: Int): View =
    navHost.childFragmentManager.fragments.last().requireView().findViewById<View>(id)!!

/** From the start, the profile tab (home's profile button navigates to its container) signed out. */
internal fun AppRun.toSignedOutProfile() {
    assertTrue(waitUntil { currentDestination == R.id.mapFragment })
    navHost.navController.navigate(R.id.profileFragmentContainer)
    assertTrue(waitUntil { currentDestination == R.id.profileUserAbsentFragment })
}

/** Signed out profile -> sign in -> Ukraine picked -> the seed user's number -> the SMS code screen. */
internal fun AppRun.toSmsCodeScreen() {
    // A process starts the manifest's providers; Robolectric leaves that to the test.
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ua.obdavo.app.firebaseinitprovider")
    toSignedOutProfile()
    find(R.id.login_button_view).performClick()
    toSmsCodeFromLogin()
}

/** The sign-in screen -> Ukraine picked -> the seed user's number -> the SMS code screen. */
internal fun AppRun.toSmsCodeFromLogin() {
    assertTrue(waitUntil { currentDestination == R.id.loginFragment })
    find(R.id.country_code_button_view).performClick()
    pickCountry("Ukraine")
    assertTrue(waitUntil { currentDestination == R.id.loginFragment && "+380" in (find(R.id.country_code_button_view) as TextView).text })
    (find(R.id.phone_number_container_view) as com.google.android.material.textfield.TextInputLayout).editText!!.setText("501234567")
    find(R.id.continue_button_view).performClick()
    assertTrue(waitUntil { currentDestination == R.id.authorizationSmsCodeFragment })
}

/** In the country codes sheet that a click opened, the country found by [name]. */
internal fun AppRun.pickCountry(name: String) {
    assertTrue(waitUntil { currentDestination == R.id.countryCodesBottomSheet })
    val list = find(R.id.list_view) as RecyclerView
    // Typed once the countries show, as a user does.
    assertTrue(waitUntil { list.childCount > 1 })
    (find(R.id.search_view) as SearchView).setQuery(name, false)
    assertTrue(waitUntil { list.childCount == 1 })
    list.getChildAt(0).performClick()
}

internal fun AppRun.enterCode(code: String) {
    listOf(R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4).forEachIndexed { i, id ->
        (find(id) as EditText).setText(code[i].toString())
    }
}
