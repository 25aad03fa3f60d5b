package ua.obdavo.app.ui.profile.order.list

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.signIn as signInAtBackend
import ua.obdavo.app.ui.profile.signIn

@RunWith(RobolectricTestRunner::class)
class OrderListTest : AppTestBase() {

    @Test
    fun theUsersActiveOrdersAreListedAbovePastOnes() {
        AppRun().use { app ->
            app.signIn(R.id.action_global_orderHistoryFragment)
            // The seed's user has one order being prepared (228 UAH) and one delivered (417 UAH).
            assertTrue(app.waitUntil { app.visibleTexts().containsAll(listOf("Active orders", "228 UAH", "Completed orders", "417 UAH", "2x Margherita 30 cm")) })
            val texts = app.visibleTexts()
            assertTrue(texts.indexOf("Active orders") < texts.indexOf("228 UAH") && texts.indexOf("228 UAH") < texts.indexOf("Completed orders")
                && texts.indexOf("Completed orders") < texts.indexOf("417 UAH"))
        }
    }

    @Test
    fun aRowWithMoreDishesCountsThePiecesBeyondTheFirstDish() {
        AppRun().use { app ->
            // The delivered order gets a second dish of 3 pieces beside its 2 Margheritas.
            val order = app.backend.rows("orders").first { it["id"] == 900001L }
            @Suppress("UNCHECKED_CAST")
            val items = order["ordered_items"] as MutableList<Any?>
            @Suppress("UNCHECKED_CAST")
            items.add((items.first() as Map<String, Any?>) + mapOf("id" to 900012L, "amount" to 3L))
            app.signIn(R.id.action_global_orderHistoryFragment)
            assertTrue(app.waitUntil { app.visibleTexts().containsAll(listOf("417 UAH", "+ 3")) })
            assertFalse(app.visibleTexts().contains("+ 4"))
        }
    }

    @Test
    fun theToolbarArrowOfTheListOpenedFromHomeGoesBackToThatHome() {
        AppRun().use { app ->
            app.signInAtBackend()
            app.deliverToSeedPlace()
            val home = app.navHost.navController.currentBackStackEntry
            app.navHost.navController.navigate(R.id.action_homeScreenFragment_to_orderListFragment)
            assertTrue(app.waitUntil { "Completed orders" in app.visibleTexts() })
            val toolbar = app.activity.findViewById<Toolbar>(R.id.tb_order_list)!!
            (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
            assertTrue(app.waitUntil { app.currentDestination == R.id.homeScreenFragment })
            assertTrue(app.navHost.navController.currentBackStackEntry === home)
        }
    }
}
