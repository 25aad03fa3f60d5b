package ua.obdavo.app.ui.profile.promocodes

import org.junit.Assert.assertTrue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.settings.toSignedInProfile
import ua.obdavo.app.ui.profile.signIn

@RunWith(RobolectricTestRunner::class)
class PromocodeTest : AppTestBase() {
    private fun AppRun.addCode(code: String) {
        activity.findViewById<View>(R.id.promocode_fab)!!.performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        fun field(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        field(dialog.window!!.decorView)!!.setText(code)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aCodeAddedFromTheProfileJoinsTheActiveListAndAnUnknownOneIsRefused() {
        AppRun().use { app ->
            app.signIn(R.id.action_global_add_promocode)
            assertTrue(app.waitUntil { app.activity.getString(R.string.promocodes_rules_min_amount, "300 UAH") in app.visibleTexts() })
            // The code is taken trimmed; the stand-in's catalogue has it, worth 50 UAH.
            app.addCode(" PIZZA50 ")
            assertTrue(app.waitUntil { app.visibleTexts().containsAll(listOf("50 off at Pizza Corner", "50 UAH")) })
            assertEquals(app.activity.getString(R.string.promocode_apply_success), ShadowToast.getTextOfLatestToast())
            app.addCode("NOPE")
            assertTrue(app.waitUntil { app.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).any { "promo code not found" in it } })
        }
    }

    @Test
    fun backFromTheCodesOpenedFromTheProfileReturnsToThatProfile() {
        AppRun().use { app ->
            app.toSignedInProfile()
            app.navHost.navController.navigate(R.id.action_profileFragment_to_add_promocode_graph)
            assertTrue(app.waitUntil { app.currentDestination == R.id.promocodeFragment })
            app.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(app.waitUntil { app.currentDestination == R.id.profileFragment })
            // Popped back to the profile, not a second profile pushed over the codes.
            assertTrue(runCatching { app.navHost.navController.getBackStackEntry(R.id.promocodeFragment) }.isFailure)
        }
    }
}
