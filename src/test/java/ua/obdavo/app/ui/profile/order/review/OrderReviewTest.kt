package ua.obdavo.app.ui.profile.order.review

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.children
import android.widget.EditText
import android.widget.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.click
import ua.obdavo.app.ui.profile.order.review.tips_input.TipsInputFragment
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.signIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OrderReviewTest : AppTestBase() {

    /** Signed in with a delivery address, opens the delivered order's review through its invitation on the order's page. */
    private fun AppRun.openReview() {
        signIn()
        deliverToSeedPlace()
        navHost.navController.navigate(R.id.action_global_orderHistoryFragment)
        assertTrue(waitUntil { "417 UAH" in visibleTexts() })
        click("417 UAH")
        assertTrue(waitUntil { "Rate the order and tip the courier" in visibleTexts() })
        click("Rate the order and tip the courier")
        assertTrue(waitUntil { currentDestination == R.id.orderReviewFragment })
        assertTrue(waitUntil { activity.findViewById<View>(R.id.rb_order_review_rating)?.isShown == true })
    }

    /** The window of the dialog fragment of type [T] that the navigation host shows. */
    private inline fun <reified T : androidx.fragment.app.DialogFragment> AppRun.dialog(): View =
        navHost.childFragmentManager.fragments.filterIsInstance<T>().single().requireDialog().window!!.decorView

    @Test
    fun aLowRatingGoesToTheBackendWithItsReasonAndComment() {
        AppRun().use { app ->
            app.openReview()
            val bar = app.activity.findViewById<RatingBar>(R.id.rb_order_review_rating)!!
            // Two stars, as a user's touch gives them: a low rating asks what went wrong.
            bar.onRatingBarChangeListener.onRatingChanged(bar, 2f, true)
            assertTrue(app.waitUntil { app.activity.findViewById<View>(R.id.bt_order_review_done)!!.isEnabled })
            assertTrue(app.waitUntil { "Late" in app.visibleTexts() })
            app.activity.findViewById<ViewGroup>(R.id.ll_order_review_options)!!.children.first { (it as? CheckBox)?.text == "Late" }.performClick()
            app.activity.findViewById<View>(R.id.et_order_review_comment)!!.performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.reviewCommentInputFragment })
            val dialog = app.dialog<ReviewCommentInputFragment>()
            dialog.findViewById<EditText>(R.id.et_review_comment_input)!!.setText("Cold by the door")
            dialog.findViewById<View>(R.id.btn_dialog_positive_action)!!.performClick()
            assertTrue(app.waitUntil { "Cold by the door" in app.visibleTexts() })
            app.activity.findViewById<View>(R.id.bt_order_review_done)!!.performClick()
            assertTrue(app.waitUntil { app.backend.rows("reviews").any { it["order_id"] == 900001L } })
            val review = app.backend.rows("reviews").single { it["order_id"] == 900001L }
            assertEquals(listOf(2L, "Cold by the door", "courier", listOf(512L)),
                listOf(review["rating"], review["comment"], review["type"], review["_review_option_ids"]))
        }
    }

    @Test
    fun aCustomTipIsAskedOfTheOrdersCardAndItsRefusalShown() {
        AppRun().use { app ->
            app.openReview()
            assertTrue(app.waitUntil { "Other amount" in app.visibleTexts() })
            app.click("Other amount")
            assertTrue(app.waitUntil { app.currentDestination == R.id.tipsInputFragment })
            val dialog = app.dialog<TipsInputFragment>()
            dialog.findViewById<EditText>(R.id.et_tips_input)!!.setText("75")
            dialog.findViewById<View>(R.id.btn_dialog_positive_action)!!.performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.orderReviewFragment && "75" in app.visibleTexts() })
            app.activity.findViewById<View>(R.id.bt_order_review_done)!!.performClick()
            // The payment stand-in answers unpaid: the tip is asked for and the app tells of its failure.
            assertTrue(app.waitUntil { app.backend.rows("tips").isNotEmpty() })
            val tip = app.backend.rows("tips").single()
            assertEquals(listOf(900001L, 31L, false, 75.0), listOf(tip["order_id"], tip["credit_card_id"], tip["paid"], tip["amount"].toString().toDouble()))
            assertTrue(app.waitUntil { ShadowDialog.getLatestDialog()?.let { "The tip was not sent" in app.visibleTexts(it.window!!.decorView) } == true })
        }
    }
}
