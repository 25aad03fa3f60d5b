package ua.obdavo.app.ui.profile.personal

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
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
            (app.find(R.id.first_name_tiet) as EditText).setText("Anna")
            app.find(R.id.save_btn).performClick()
            // The save button asks whether to save the changes.
            assertTrue(app.waitUntil { app.dialogButton(R.id.btn_alert_positive_action) != null })
            app.dialogButton(R.id.btn_alert_positive_action)!!.performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.profilePersonalFragment && "Anna User" in app.visibleTexts() })
            assertEquals("Anna", app.backend.rows("users").first()["first_name"])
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
