package ua.obdavo.app.ui.cart

import androidx.core.os.bundleOf
import app.cart2.CheckoutState
import app.menu.Variation
import app.order2.ItemsAttributes
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import result.Result
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace

@RunWith(RobolectricTestRunner::class)
class CartTest : AppTestBase() {

    @Test
    fun aCashOrderReachesTheOutcomeScreenAndTheStandInHoldsIt() = AppRun().use { app ->
        val cart = app.cartWith(104, bread)
        val token = app.signIn(cart, "+380501112233")
        cart.viewModel.reloadCart()
        app.waitUntil { cart.viewModel.stateFlow.value is CheckoutState.Ready }
        cart.requireBinding.mainButton.binding.commonButtonView.performClick()
        assertTrue("the outcome screen, at ${app.currentDestination}",
            app.waitUntil { app.currentDestination == R.id.paymentFinishFragment })
        val orders = URL(app.backend.baseUrl() + "orders").openConnection()
            .apply { setRequestProperty("X-User-Token", token) }.getInputStream().reader().readText()
        assertTrue(orders, orders.contains("\"cash\"") && orders.contains("500 g"))
    }

    // The stand-in's shop that is open around the clock.
    private val bread = Variation(6032, 5032, "500 g", CurrencyAmount.of(36.0, Currency.UAH), false, emptyList())

    /**
     * Opens the cart of [supplierId] as the home screen does, gives the app a delivery address and
     * adds [variation] once, through the cart's own view model.
     */
    private fun AppRun.cartWith(supplierId: Long, variation: Variation): CartFragment {
        deliverToSeedPlace()
        navHost.navController.navigate(R.id.action_global_cartFragment, bundleOf("food_supplier_id" to supplierId))
        var cart: CartFragment? = null
        waitUntil { cart = navHost.childFragmentManager.primaryNavigationFragment as? CartFragment; cart?.view != null }
        val model = cart!!.viewModel
        waitUntil { model.stateFlow.value !is CheckoutState.Loading }
        model.itemCountIncreased(ItemsAttributes(null, variation, 1, null, null, null))
        // The empty cart's view model hears of the added dish on its next load.
        waitUntil { model.stateFlow.value.let { if (it is CheckoutState.Idle) model.reloadCart(); it is CheckoutState.Ready } }
        return cart!!
    }

    /** Signs [phone] in through the app's own profile repository: a code by SMS, then the code the stand-in sent. */
    private fun AppRun.signIn(cart: CartFragment, phone: String): String = runBlocking {
        val profile = cart.viewModel.getLegalDocumentsUseCase.profileRepository
        profile.verifyCode(phone, "UA", "")
        (profile.getUserByCredentials(phone, backend.lastOtp(phone)) as Result.Success).value.accessToken!!
    }
}
