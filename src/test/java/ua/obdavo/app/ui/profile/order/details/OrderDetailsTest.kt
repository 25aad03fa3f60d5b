package ua.obdavo.app.ui.profile.order.details

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.click
import ua.obdavo.app.ui.profile.signIn

@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest : AppTestBase() {

    @Test
    fun aDeliveredOrderOpensItsStaticDetailsWithItsItems() {
        AppRun().use { app ->
            app.signIn(R.id.action_global_orderHistoryFragment)
            assertTrue(app.waitUntil { "417 UAH" in app.visibleTexts() })
            app.click("417 UAH")
            assertTrue(app.waitUntil { app.currentDestination == R.id.orderDetailsStaticFragment })
            // The order's number and its line: two Margherita 30 cm pizzas at 189.
            assertTrue(app.waitUntil { app.visibleTexts().containsAll(listOf("90001", "Margherita 30 cm", "378 UAH")) })
        }
    }

    @Test
    fun anOrderOnItsWayOpensItsLiveDetailsAtTheLastStep() {
        AppRun().use { app ->
            app.signIn(R.id.action_global_orderHistoryFragment)
            assertTrue(app.waitUntil { "228 UAH" in app.visibleTexts() })
            app.click("228 UAH")
            assertTrue(app.waitUntil { app.currentDestination == R.id.order_details_dynamic_fragment })
            // The API's state (picked up, on its way) completes the first three progress steps.
            val done = { id: Int -> app.activity.findViewById<LottieAnimationView>(id)!!.drawable.let { it != null && it !is LottieDrawable } }
            assertTrue(app.waitUntil { done(R.id.pb_order_details_third_progress) })
            assertTrue(done(R.id.pb_order_details_first_progress) && done(R.id.pb_order_details_second_progress))
            assertFalse(done(R.id.pb_order_details_fourth_progress))
        }
    }
}
