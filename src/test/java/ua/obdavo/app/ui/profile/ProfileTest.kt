package ua.obdavo.app.ui.profile

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTestBase() {

    @Test
    fun signedOutProfileOffersSignInSettingsHelpAndAbout() {
        AppRun().use { app ->
            app.toSignedOutProfile()
            assertTrue(app.waitUntil { app.visibleTexts().containsAll(listOf("Sign in", "Settings", "Get help", "About the app")) })
        }
    }

    @Test
    fun signedInProfileOpensThePersonalDataFromCurrentUser() {
        AppRun().use { app ->
            app.signIn()
            app.clickRow(R.id.rv_profile_details_content, "Test User")
            assertTrue(app.waitUntil { app.currentDestination == R.id.profilePersonalFragment && "test.user@mail.example" in app.visibleTexts() })
        }
    }
}

internal fun AppRun.signIn() {
    toSmsCodeScreen()
    enterCode(backend.lastOtp("380501234567")!!)
    assertTrue(waitUntil { currentDestination == R.id.profileFragment && "Test User" in visibleTexts() })
}

/** Clicks the row of this list that shows [text]. */
internal fun AppRun.clickRow(listId: Int, text: String) {
    val list = find(listId) as RecyclerView
    assertTrue(waitUntil { (0 until list.childCount).any { text in visibleTexts(list.getChildAt(it)) } })
    (0 until list.childCount).map { list.getChildAt(it) }.first { text in visibleTexts(it) }.performClick()
}
