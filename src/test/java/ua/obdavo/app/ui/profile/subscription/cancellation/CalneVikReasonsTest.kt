package ua.obdavo.app.ui.profile.subscription.cancellation

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.send
import ua.obdavo.app.signIn
import ua.obdavo.app.ui.profile.click
import ua.obdavo.app.ui.profile.clickRow
import ua.obdavo.app.ui.profile.find

@RunWith(RobolectricTestRunner::class)
class CalneVikReasonsTest : AppTestBase() {

    /** The user subscribes with the saved card; billing is not rebuilt, so the test marks it paid. */
    private fun AppRun.paidSubscription(token: String): MutableMap<String, Any?> {
        val body = """{"user_subscription":{"subscription_id":301,"credit_card_id":31}}"""
        send("POST", "user_subscriptions", body, token)
        @Suppress("UNCHECKED_CAST") val row = backend.rows("user_subscriptions").single() as MutableMap<String, Any?>
        @Suppress("UNCHECKED_CAST") (row["status"] as MutableMap<String, Any?>)["state"] = "active"
        return row
    }

    @Test
    fun cancellingAnActiveSubscriptionSendsTheChosenReason() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            val subscription = app.paidSubscription(app.signIn())
            app.navHost.navController.navigate(R.id.profileFragmentContainer)
            assertTrue(app.waitUntil { app.currentDestination == R.id.profileFragment })
            app.clickRow(R.id.rv_profile_details_content, app.activity.getString(R.string.profile_details_subscription_name))
            val cancel = app.activity.getString(R.string.subscription_subscribed_user_cancel_subscription_button)
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.currentDestination == R.id.subscriptionDetailsFragment && cancel in app.visibleTexts() })
            app.click(cancel)
            assertTrue(app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            app.click(cancel, ShadowDialog.getLatestDialog().window!!.decorView)
            assertTrue(app.visibleTexts().toString(), app.waitUntil { app.currentDestination == R.id.calneVikReasonsFragment && "I rarely order" in app.visibleTexts() })
            assertEquals("not_available", (subscription["status"] as Map<*, *>)["state"])
            // A reason is a radio button, checked by a tap.
            fun View.withText(t: String): View? = if (this is TextView && text.toString() == t) this
                else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(t) } }
            app.activity.window.decorView.withText("I rarely order")!!.performClick()
            assertTrue(app.waitUntil { app.find(R.id.btn_send).isEnabled })
            app.find(R.id.btn_send).performClick()
            assertTrue(app.waitUntil { app.currentDestination != R.id.calneVikReasonsFragment })
            assertEquals(402L, ((subscription["_cancellation"] as Map<*, *>)["cancellation_option_id"] as Number).toLong())
        }
    }

    @Test
    fun typingAnotherReasonKeepsOneCollectorOfItsText() {
        AppRun().use { app ->
            app.deliverToSeedPlace()
            app.signIn()
            app.navHost.navController.navigate(R.id.calneVikReasonsFragment, bundleOf("subId" to 301L))
            app.clickText(app.activity.getString(R.string.subscription_cancel_feedback_reason_five))
            val fragment = app.navHost.childFragmentManager.primaryNavigationFragment as CalneVikReasonsFragment
            val list = fragment.binding!!.reasonsList
            fun shownInput() = (0 until list.childCount).map { list.getChildAt(it).findViewById<EditText>(R.id.et_input) }.firstOrNull { it?.isShown == true }
            assertTrue(app.waitUntil { shownInput() != null })
            val input = shownInput()!!
            val collectors = { fragment.lifecycleScope.coroutineContext.job.children.count() }
            val before = collectors()
            // Each text the store takes rebinds the rows, which starts the row's collector again.
            for (text in listOf("Too", "Too dear", "Too dear now")) {
                input.setText(text)
                assertTrue(app.waitUntil { fragment.viewModel.store.state.custom.text == text })
                val settled = System.currentTimeMillis() + 300
                app.waitUntil { System.currentTimeMillis() > settled }
            }
            assertEquals(before, collectors())
        }
    }
}
