package ua.obdavo.app.ui.profile.order.details

import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.openOrderFromHistory

@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest : AppTestBase() {

    @Test
    fun aDeliveredOrderOpensItsStaticDetailsWithItsItems() {
        AppRun().use { app ->
            app.openOrderFromHistory("417 UAH")
            assertTrue(app.waitUntil { app.currentDestination == R.id.orderDetailsStaticFragment })
            // The order's number and its line: two Margherita 30 cm pizzas at 189.
            assertTrue(app.waitUntil { app.visibleTexts().containsAll(listOf("90001", "Margherita 30 cm", "378 UAH")) })
            // Its Contact support opens support.
            app.clickText(app.activity.getString(R.string.order_details_contact_support))
            assertTrue(app.waitUntil { app.currentDestination == R.id.supportFragment })
        }
    }

    @Test
    fun anOrderOnItsWayOpensItsLiveDetailsAtTheLastStep() {
        AppRun().use { app ->
            app.openOrderFromHistory("228 UAH")
            assertTrue(app.waitUntil { app.currentDestination == R.id.order_details_dynamic_fragment })
            // The API's state (picked up, on its way) completes the first three progress steps.
            val done = { id: Int -> app.activity.findViewById<LottieAnimationView>(id)!!.drawable.let { it != null && it !is LottieDrawable } }
            assertTrue(app.waitUntil { done(R.id.pb_order_details_third_progress) })
            assertTrue(done(R.id.pb_order_details_first_progress) && done(R.id.pb_order_details_second_progress))
            assertFalse(done(R.id.pb_order_details_fourth_progress))
            // Its status and delivery time, its dish and, further down the list, its total.
            check(app.waitUntil { app.visibleTexts().containsAll(listOf("On the way", "Expected delivery time", "60 min", "Margherita 30 cm", "189 UAH")) }) { "shows ${app.visibleTexts()}" }
            val list = app.activity.findViewById<RecyclerView>(R.id.recycler_view)!!
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            check(app.waitUntil { "228 UAH" in app.visibleTexts() }) { "shows ${app.visibleTexts()}" }
        }
    }

    @Test
    fun aLateOrderShowsTheStandInsDelayNoticeUntilItIsClosed() {
        AppRun().use { app ->
            app.openOrderFromHistory("228 UAH")
            // The order is past its promised time, so the stand-in serves a delay notice for it.
            val delayed = app.activity.getString(R.string.order_tracking_notification_delayed)
            assertTrue(app.waitUntil { delayed in app.visibleTexts() })
            app.activity.findViewById<View>(R.id.iv_delivery_delayed_close)!!.performClick()
            assertFalse(delayed in app.visibleTexts())
            assertTrue(app.waitUntil { app.backend.rows("delivery_notifications").single()["active"] == false })
            // The courier reaches the door: the status follows, and the notice stays closed.
            app.backend.moveCourier(900002, "at_user_address", 50.4651, 30.5162)
            app.backend.moveOrder(900002, "at_user_address")
            check(app.waitUntil { app.visibleTexts().containsAll(listOf("Arrived", "The courier is at your door")) }) { "shows ${app.visibleTexts()}" }
            assertFalse(delayed in app.visibleTexts())
            // The courier's contact reads its name, and its call button dials its phone on a device with telephony.
            shadowOf(app.activity.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
            app.activity.findViewById<View>(R.id.call_button)!!.performClick()
            check(app.waitUntil { "Petro" in app.visibleTexts() && shadowOf(app.activity).peekNextStartedActivity()?.data == Uri.parse("tel:+380 67 222 3344") }) { "shows ${app.visibleTexts()}" }
        }
    }
}
