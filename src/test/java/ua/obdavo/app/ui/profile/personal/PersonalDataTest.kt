package ua.obdavo.app.ui.profile.personal

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.settings.toSignedInProfile
import ua.obdavo.app.ui.profile.clickRow
import ua.obdavo.app.ui.profile.find

@RunWith(RobolectricTestRunner::class)
class PersonalDataTest : AppTestBase() {

    @Test
    fun anEditedNameIsSavedToCurrentUserAndShown() {
        AppRun().use { app ->
            app.toEditScreen()
            // A typed e-mail that is no e-mail address shows its format error and is not sent.
            (app.find(R.id.email_tiet) as EditText).setText("test.user.mail.example")
            assertTrue(app.waitUntil { (app.find(R.id.email_til) as TextInputLayout).error == app.activity.getString(R.string.my_account_details_error_email_format) })
            app.find(R.id.save_btn).performClick()
            assertTrue(app.waitUntil { app.dialogButton(R.id.btn_alert_positive_action) != null })
            app.dialogButton(R.id.btn_alert_positive_action)!!.performClick()
            assertTrue(app.waitUntil { app.dialogButton(R.id.btn_alert_positive_action) == null })
            (app.find(R.id.email_tiet) as EditText).setText("test.user@mail.example")
            (app.find(R.id.first_name_tiet) as EditText).setText("Anna")
            app.find(R.id.save_btn).performClick()
            // The save button asks whether to save the changes.
            assertTrue(app.waitUntil { app.dialogButton(R.id.btn_alert_positive_action) != null })
            app.dialogButton(R.id.btn_alert_positive_action)!!.performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.profilePersonalFragment && "Anna User" in app.visibleTexts() })
            assertEquals(listOf("Anna", null), app.backend.rows("users").first().let { listOf(it["first_name"], it["unconfirmed_email"]) })
        }
    }
}

/** Signed in: profile -> personal data. */
internal fun AppRun.toPersonalData() {
    toSignedInProfile()
    clickRow(R.id.rv_profile_details_content, "Test User")
    assertTrue(waitUntil { currentDestination == R.id.profilePersonalFragment && "test.user@mail.example" in visibleTexts() })
}

/** Personal data -> its toolbar's edit item. */
internal fun AppRun.toEditScreen() {
    toPersonalData()
    (find(R.id.toolbar) as Toolbar).menu.performIdentifierAction(R.id.menu_item_edit, 0)
    assertTrue(waitUntil { currentDestination == R.id.profilePersonalEditFragment && "Test" == (find(R.id.first_name_tiet) as EditText).text.toString() })
}

/** A button of the dialog fragment on top of the screen, if one shows. */
internal fun AppRun.dialogButton(id: Int): android.view.View? =
    navHost.childFragmentManager.fragments.last().childFragmentManager.fragments.plus(navHost.childFragmentManager.fragments)
        .firstNotNullOfOrNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.findViewById<android.view.View>(id) }
