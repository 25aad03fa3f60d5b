package ua.obdavo.app.ui.profile.settings

import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.google.firebase.provider.FirebaseInitProvider
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.signIn
import ua.obdavo.app.ui.profile.clickRow
import ua.obdavo.app.ui.profile.find

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTestBase() {

    @Test
    fun pushConsentIsSwitchedOnAndAnEmailIsAskedForItsConsent() {
        AppRun().use { app ->
            app.backend.rows("users").first().remove("email")
            app.toSettings(delivering = true)
            app.clickRow(R.id.list_content, app.activity.getString(R.string.profile_details_notifications_title))
            assertTrue(app.waitUntil { app.currentDestination == R.id.notificationSettingsFragment })
            // The device has not answered yet: the switch is off.
            app.switch(0).performClick()
            assertTrue(app.waitUntil { app.backend.rows("devices").any { it["consented_push_notification"] == true } })
            // Without an e-mail, the e-mail consent asks for one first.
            app.switch(1).performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.authorizationEmailFragment })
            // Its back button returns to these settings, where the switch asks again.
            val up = arrayListOf<View>()
            app.find(R.id.toolbar).findViewsWithText(up, app.activity.getString(R.string.abc_action_bar_up_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            up.single().performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.notificationSettingsFragment })
            app.switch(1).performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.authorizationEmailFragment })
            (app.find(R.id.email) as com.google.android.material.textfield.TextInputLayout).editText!!.setText("new@mail.example")
            app.find(R.id.submit_button).performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.notificationSettingsFragment })
            assertEquals("new@mail.example", app.backend.rows("users").first()["unconfirmed_email"])
        }
    }
}

/**
 * The push token that Google gave the device, kept where Firebase Messaging keeps it (sender "1" of
 * the test's google-services values): there are no Google services here to ask for one.
 */
internal fun AppRun.givePushToken() {
    File(ContextCompat.getNoBackupFilesDir(activity), "com.google.android.gms.appid-no-backup").createNewFile()
    val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
    activity.getSharedPreferences("com.google.android.gms.appid", 0).edit()
        .putString("|T|1|*", "{\"token\":\"push-token-1\",\"appVersion\":\"$version\",\"timestamp\":${System.currentTimeMillis()}}").commit()
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ua.obdavo.app.firebaseinitprovider")
}

/** Signed in, from the start (through the map to a delivery address when [delivering]) to the profile tab. */
internal fun AppRun.toSignedInProfile(delivering: Boolean = false) {
    givePushToken()
    // Signed in once the start has settled, so that no signed-out call is still under way.
    if (delivering) deliverToSeedPlace() else assertTrue(waitUntil { currentDestination == R.id.mapFragment })
    val settled = System.currentTimeMillis() + 3_000
    waitUntil { System.currentTimeMillis() > settled }
    signIn()
    navHost.navController.navigate(R.id.profileFragmentContainer)
    assertTrue(waitUntil { currentDestination == R.id.profileFragment })
}

/** Signed in: profile -> its settings row. */
internal fun AppRun.toSettings(delivering: Boolean = false) {
    toSignedInProfile(delivering)
    clickRow(R.id.rv_profile_details_content, activity.getString(R.string.activity_label_settings))
    assertTrue(waitUntil { currentDestination == R.id.settingsFragment })
}

/** The [index]th switch of the notification settings. */
private fun AppRun.switch(index: Int): CompoundButton {
    val list = find(R.id.list_content) as RecyclerView
    assertTrue(waitUntil { list.childCount > index })
    return (0 until list.childCount).mapNotNull { list.getChildAt(it) as? CompoundButton }[index]
}
