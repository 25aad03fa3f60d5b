package reorder

import androidx.lifecycle.ViewModelProvider
import app.cart2.CheckoutState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.signIn
import ua.obdavo.app.ui.cart.CartFragment
import ua.obdavo.app.ui.profile.click
import ua.obdavo.app.ui.profile.order.list.OrderListFragment

@RunWith(RobolectricTestRunner::class)
class ReorderTest : AppTestBase() {

    @Test
    fun aPastOrdersDishesGoBackIntoTheCart() {
        AppRun().use { app ->
            app.signIn()
            app.deliverToSeedPlace()
            app.navHost.navController.navigate(R.id.action_global_orderHistoryFragment)
            // Only the delivered order offers to order again.
            assertTrue(app.waitUntil { "Reorder" in app.visibleTexts() })
            app.click("Reorder")
            assertTrue(app.waitUntil { app.currentDestination == R.id.cartFragment })
            val cart = app.navHost.childFragmentManager.primaryNavigationFragment as CartFragment
            check(app.waitUntil { cart.viewModel.stateFlow.value is CheckoutState.Ready }) { "the cart at ${cart.viewModel.stateFlow.value}" }
            val order = (cart.viewModel.stateFlow.value as CheckoutState.Ready).order
            // Two of the 30 cm pizza, as the order had them, from its supplier.
            assertEquals(listOf(101L, listOf(6001L to 2)), listOf(order.supplierId, order.attributes.map { it.variation.id to it.amount }))
        }
    }

    @Test
    fun aReorderAskedWithoutAnOriginStillFillsTheCart() {
        AppRun().use { app ->
            app.signIn()
            app.deliverToSeedPlace()
            app.navHost.navController.navigate(R.id.action_global_orderHistoryFragment)
            assertTrue(app.waitUntil { "Reorder" in app.visibleTexts() })
            // The order list's own reorder store, asked to repeat the delivered order with no origin.
            val list = app.navHost.childFragmentManager.primaryNavigationFragment as OrderListFragment
            ViewModelProvider(list, list.factory)[ReorderStoreFactory::class.java]
                .dispatchIntent(ReorderAction.TryMakeReorder(900001L, null))
            assertTrue(app.waitUntil { app.currentDestination == R.id.cartFragment })
        }
    }
}
