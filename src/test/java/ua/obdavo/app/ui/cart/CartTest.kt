package ua.obdavo.app.ui.cart

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.cart2.CheckoutState
import app.menu.Variation
import app.payment2.PaymentResult
import app.payment.option.PaymentOptionState
import app.state.OrderState
import app.order2.ItemsAttributes
import app.order2.EditPendingOrderRequest
import kotlinx.coroutines.runBlocking
import app.order2.ItemOptionsAttribute
import app.menu.ItemOption
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import promocode.ui.PromocodeViewHolder
import promocode2.Usability
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment
import app.menu.Category
import app.menu.Item
import app.menu.MenuItem2
import app.menu.MultipleScaleImage
import app.cart.gift.GiftItemsHandler
import app.promotion.FreeItemSupplierPromotion
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.obdavo.app.ui.profile.enterCode
import ua.obdavo.app.ui.profile.toSmsCodeFromLogin
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import org.junit.Assert.assertTrue
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.deliverToSeedPlace
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment
import ua.obdavo.app.ui.payment.option.PaymentOptionFragment
import ua.obdavo.app.signIn
import ua.obdavo.app.ui.profile.click

@RunWith(RobolectricTestRunner::class)
// Tall enough that the whole list lays out.
@Config(qualifiers = "h2000dp")
class CartTest : AppTestBase() {

    @Test
    fun cartListsItsDishAndTotalsAndAPlusRaisesTheTotal() = AppRun().use { app ->
        val cart = app.cartWith(104, bread)
        check(app.waitUntil {
            app.visibleTexts().let { "Rye bread 500 g" in it && it.any { t -> t.contains("36") } }
        }) { "dish and total rows, showing ${app.visibleTexts()}" }
        cart.viewModel.itemCountIncreased((cart.viewModel.stateFlow.value as CheckoutState.Ready).order.attributes.first())
        check(app.waitUntil {
            app.visibleTexts().any { it.contains("72") }
        }) { "the total of two, showing ${app.visibleTexts()}" }
    }

    @Test
    fun aSecondDishAddsItsPriceAndTheFirstKeepsItsOptionOnce() = AppRun().use { app ->
        val cart = app.cartWith(101, margherita, listOf(ItemOptionsAttribute(null, extraCheese, 1)))
        cart.viewModel.itemCountIncreased(ItemsAttributes(null, pepperoni, 1, null, null, null))
        // 189 + 35 for the pizza with its cheese, and 219 for the second.
        val ready = { cart.viewModel.stateFlow.value as? CheckoutState.Ready }
        check(app.waitUntil {
            ready()?.let { it.order.attributes.size == 2 && it.prices.orderPrice.amount.toDouble() == 443.0 } == true
        }) { "the cart of both at ${ready()?.prices}, ${ready()?.order?.attributes}" }
        assertEquals(listOf(1), ready()!!.order.attributes.mapNotNull { it.itemOptionsAttributes?.takeIf(List<*>::isNotEmpty)?.size })
    }

    @Test
    fun aCashOrderReachesTheOutcomeScreenAndTheStandInHoldsIt() = AppRun().use { app ->
        val (cart, token) = app.signedInCart()
        val total = (cart.viewModel.stateFlow.value as CheckoutState.Ready).prices.total.amount.toDouble()
        cart.requireBinding.mainButton.binding.commonButtonView.performClick()
        check(app.waitUntil { app.currentDestination == R.id.paymentFinishFragment }) {
            "the outcome screen, at ${app.currentDestination} with the cart ${cart.viewModel.stateFlow.value}"
        }
        val orders = URL(app.backend.baseUrl() + "orders").openConnection()
            .apply { setRequestProperty("X-User-Token", token) }.getInputStream().reader().readText()
        // The stand-in's price is the cart's total: the bread, the shop's bag tax, its delivery and the seed's discount.
        assertTrue(orders, orders.contains("\"cash\"") && orders.contains("500 g") && orders.contains("\"price\":$total,"))
        // The order created, the cart is empty.
        check(app.waitUntil { (cart.viewModel.getPendingOrderStateFlowUseCase.getPendingOrderStateFlow().value as? OrderState.Present)?.order?.attributes?.isEmpty() == true }) { "the cart keeps ${cart.viewModel.stateFlow.value}" }
    }

    @Test
    fun theTimeRowOffersTheDeliveryTimes() = AppRun().use { app ->
        app.cartWith(104, bread)
        val res = app.activity.resources
        app.waitUntil { res.getString(R.string.cart_details_delivery_date_kind_immediate_title) in app.visibleTexts() }
        app.click(res.getString(R.string.cart_details_delivery_date_kind_immediate_title))
        // The options open in a dialog, a window of its own.
        val dialogTexts = { ShadowDialog.getLatestDialog()?.window?.decorView?.let(app::visibleTexts).orEmpty() }
        check(app.waitUntil {
            dialogTexts().containsAll(listOf(res.getString(R.string.order_config_as_soon_as_possible),
                res.getString(R.string.dialog_delivery_time_options_option_schedule_today)))
        }) { "the time options, showing ${dialogTexts()}" }
    }

    @Test
    fun aPromoCodeAddedAtCheckoutJoinsTheCodesOnOfferAndLowersTheTotal() = AppRun().use { app ->
        // Two pizzas of the supplier that the code is for, above the country's minimum for a code, paid by card.
        val (cart, token) = app.signedInCart(101, margherita)
        cart.viewModel.itemCountIncreased((cart.viewModel.stateFlow.value as CheckoutState.Ready).order.attributes.first())
        check(app.waitUntil { (cart.viewModel.stateFlow.value as? CheckoutState.Ready)?.prices?.orderPrice?.amount?.toDouble() == 378.0 })
        app.choosePayment(cart, "4111 •••• 1", 31L)
        app.click(app.activity.getString(R.string.cart_details_promocode_none_action))
        assertTrue(app.waitUntil { app.currentDestination == R.id.promocodesFragment })
        app.addPromoCode("PIZZA50")
        val codes = { URL(app.backend.baseUrl() + "promocodes").openConnection()
            .apply { setRequestProperty("X-User-Token", token) }.getInputStream().reader().readText() }
        check(app.waitUntil { "PIZZA50" in codes() }) { "the user's codes, showing ${app.visibleTexts()}" }
        // The screen lists the added code; picked and applied, it takes its 50 off the cart's total.
        check(app.waitUntil { "50 off at Pizza Corner" in app.visibleTexts() }) { "the added code not listed: ${app.visibleTexts()}" }
        app.click("50 off at Pizza Corner")
        val apply = app.activity.findViewById<View>(R.id.layout_apply_btn)!!
        check(app.waitUntil { apply.isShown && apply.height > 0 && app.activity.getString(R.string.cart_promocodes_apply) in app.visibleTexts(apply) }) {
            "no Apply to tap, ${apply.height} px high, showing ${app.visibleTexts()}"
        }
        apply.performClick()
        check(app.waitUntil {
            app.currentDestination == R.id.cartFragment && (cart.viewModel.stateFlow.value as? CheckoutState.Ready)?.let {
                // 378, delivery 39, less the seed's card discount of 10 and the code's 50.
                it.promoState.selectedPromocode?.code == "PIZZA50" && it.prices.total.amount.toDouble() == 357.0
            } == true
        }) { "the code not applied, the cart at ${(cart.viewModel.stateFlow.value as? CheckoutState.Ready)?.let { "${it.promoState} ${it.prices}" }}" }
    }

    @Test
    fun signingInFromThePaymentRowLeadsBackToItsOptions() = AppRun().use { app ->
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ua.obdavo.app.firebaseinitprovider")
        val cart = app.cartWith(104, bread)
        val signedOut = cart.viewModel.stateFlow.value
        cart.requireView().findViewById<View>(R.id.first_container)!!.performClick()
        app.toSmsCodeFromLogin()
        app.enterCode(app.backend.lastOtp("380501234567")!!)
        // Back in the cart, which loads again for the signed-in user.
        check(app.waitUntil {
            app.currentDestination == R.id.cartFragment && cart.view?.findViewById<View>(R.id.first_container) != null
                && cart.viewModel.stateFlow.value.let { it is CheckoutState.Ready && it !== signedOut }
        }) { "not back in the cart, at ${app.currentDestination} with the cart ${cart.viewModel.stateFlow.value}" }
        app.choosePayment(cart, "4111 •••• 1", 31L)
    }

    @Test
    fun theSavedCardChosenAsPaymentShowsInTheCartAndItsUnpaidOrderIsNotShownAsPlaced() = AppRun().use { app ->
        val cart = app.signedInCart().first
        app.choosePayment(cart, "4111 •••• 1", 31L)
        cart.requireBinding.mainButton.binding.commonButtonView.performClick()
        // The order opens its payment page, which the stand-in serves, in the browser; the user comes back without paying.
        var browser: Intent? = null
        check(app.waitUntil { browser = shadowOf(app.activity).nextStartedActivity; browser?.action == Intent.ACTION_VIEW }) { "no payment page opened" }
        check(URL(browser!!.dataString).readText().contains("stands in for the card payment page")) { "the browser at '${browser!!.dataString}'" }
        app.controller.pause().stop().restart().resume()
        check(app.waitUntil { app.currentDestination == R.id.paymentFinishFragment }) { "at ${app.currentDestination}" }
        val finish = app.navHost.childFragmentManager.primaryNavigationFragment as PaymentFinishFragment
        // The stand-in's order waits for its payment: the screen stays pending, with no thanks for the order.
        var ticks = 0
        app.waitUntil { finish.viewModel.uiState.value is PaymentResult.Success || ++ticks > 100 }
        assertTrue("shown as placed: ${finish.viewModel.uiState.value}, showing ${app.visibleTexts()}",
            finish.viewModel.uiState.value == PaymentResult.Idle && app.activity.getString(R.string.payment_finish_title) !in app.visibleTexts())
    }

    @Test
    fun aDishAddedAndAtOnceTakenOutLeavesTheCart() = AppRun().use { app ->
        val cart = app.cartWith(101, margherita)
        val model = cart.viewModel
        val dish = ItemsAttributes(null, pepperoni, 1, null, null, null)
        // A second dish's plus and minus, then the pizza's plus, each before the cached order follows the one before.
        runBlocking {
            model.addOrIncreasePendingOrderItemUseCase(EditPendingOrderRequest(101), dish)
            model.decreaseOrDeletePendingOrderItemUseCase.decreaseOrDeleteItem(101, dish)
            model.addOrIncreasePendingOrderItemUseCase(EditPendingOrderRequest(101), ItemsAttributes(null, margherita, 1, null, null, null))
        }
        val stored = { (model.getPendingOrderStateFlowUseCase.getPendingOrderStateFlow().value as? OrderState.Present)?.order }
        check(app.waitUntil { stored()?.attributes?.map { it.variation.id to it.amount } == listOf(margherita.id to 2) }) {
            "the cart holds ${stored()?.attributes?.map { it.variation.title to it.amount }}"
        }
    }

    @Test
    fun aGiftAskedForAgainWhileItsAddIsUnderWayLandsInTheCartOnce() = AppRun().use { app ->
        val model = app.cartWith(101, margherita).viewModel
        val stored = { (model.getPendingOrderStateFlowUseCase.getPendingOrderStateFlow().value as? OrderState.Present)?.order }
        val menu = MenuItem2(Item(5002, 101, "Pepperoni", null, true, null, null, listOf(pepperoni), null, MultipleScaleImage(emptyList()), null, false), Category(1, "Pizza"))
        val promotion = FreeItemSupplierPromotion(1, LocalDateTime.MIN, LocalDateTime.MAX, CurrencyAmount.of(100.0, Currency.UAH), 5002, pepperoni.id)
        // The handler's coroutines take their steps only when the test lets them.
        val steps = LinkedBlockingQueue<Runnable>()
        val scope = CoroutineScope(object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) { steps.add(block) }
        } + SupervisorJob())
        val gifts = GiftItemsHandler(101, listOf(promotion), listOf(menu), emptyList(),
            model.addOrIncreasePendingOrderItemUseCase, model.decreaseOrDeletePendingOrderItemUseCase, scope)
        fun step() { check(app.waitUntil { steps.isNotEmpty() }); steps.poll()!!.run() }
        gifts.onPendingOrderChanged(stored()!!)
        // The add reads the order and writes it back with the gift; its last step waits.
        step(); step()
        check(app.waitUntil { steps.isNotEmpty() })
        // Meanwhile the order changes again.
        gifts.onPendingOrderChanged(stored()!!.copy(commentForSupplier = "ring twice"))
        check(app.waitUntil { steps.poll()?.run(); scope.coroutineContext.job.children.none() })
        check(app.waitUntil { stored()?.attributes?.any { it.id == -5002L } == true }) { "no gift in ${stored()}" }
        var ticks = 0
        app.waitUntil { ++ticks > 10 }
        assertEquals(listOf(1), stored()!!.attributes.filter { it.id == -5002L }.map { it.amount })
    }

    @Test
    fun aPromoCodeRowReusedForAUsableCodeIsNoLongerGreyedOut() = AppRun().use { app ->
        // The shop's bread is far below the country's minimum for a code, and the code is for the pizzerias: it shows greyed out.
        app.signedInCart()
        app.click(app.activity.getString(R.string.cart_details_promocode_none_action))
        app.addPromoCode("PIZZA50")
        val codes = app.navHost.childFragmentManager.primaryNavigationFragment as PromocodesFragment
        val list = app.activity.findViewById<RecyclerView>(R.id.rv_active_promocodes_exists)!!
        check(app.waitUntil { "50 off at Pizza Corner" in app.visibleTexts() && list.findViewHolderForAdapterPosition(0) != null }) { "showing ${app.visibleTexts()}" }
        val row = list.findViewHolderForAdapterPosition(0) as PromocodeViewHolder
        val code = codes.promocodesAdapter.snapshot().single()!!
        assertTrue(code.usability is Usability.Unusable && row.binding.ivPlanettopstart.imageTintList != null)
        // The same code becomes usable, and the row that showed it greyed out is bound to it again, as a recycled row is.
        codes.promocodesAdapter.submitData(codes.viewLifecycleOwner.lifecycle, PagingData.from(listOf(code.copy(usability = Usability.Usable))))
        check(app.waitUntil { codes.promocodesAdapter.snapshot().single()?.usability == Usability.Usable })
        codes.promocodesAdapter.bindViewHolder(row, 0)
        assertTrue(row.binding.ivPlanettopstart.imageTintList == null &&
            row.binding.tvPromocodeAmount.currentTextColor == row.binding.tvPromocodeName.currentTextColor)
    }
}

    // The stand-in's shop that is open around the clock.
    private val bread = Variation(6032, 5032, "Rye bread 500 g", CurrencyAmount.of(36.0, Currency.UAH), false, emptyList())
    private val margherita = Variation(6001, 5001, "Margherita 30 cm", CurrencyAmount.of(189.0, Currency.UAH), false, emptyList())
    private val extraCheese = ItemOption(7001, "Extra cheese", CurrencyAmount.of(35.0, Currency.UAH), emptyList(), true)
    private val pepperoni = Variation(6003, 5002, "Pepperoni 30 cm", CurrencyAmount.of(219.0, Currency.UAH), false, emptyList())

    /** The cart of the shop open around the clock, holding its bread, with the seed's user signed in; and its token. */
    internal fun AppRun.signedInCart(supplierId: Long = 104, variation: Variation = bread): Pair<CartFragment, String> = cartWith(supplierId, variation).let { cart ->
        val token = signIn()
        val signedOut = cart.viewModel.stateFlow.value
        cart.viewModel.reloadCart()
        // The cart as the signed-in user's, not the one loaded before.
        check(waitUntil { cart.viewModel.stateFlow.value.let { it is CheckoutState.Ready && it !== signedOut } && cart.view?.findViewById<View>(R.id.first_container) != null }) {
            "the signed-in cart at ${cart.viewModel.stateFlow.value}"
        }
        cart to token
    }

    /** Chooses the payment option that shows [label] (option [optionId]) from the cart's payment row, as the user does; it then shows in the cart. */
    internal fun AppRun.choosePayment(cart: CartFragment, label: String, optionId: Long) {
        // As after a user's pause: 700 ms after each render the cart's comment field writes the order back with
        // its comment, as last read (AccessoriesItem), which undoes a choice stored in between. The cart is left
        // alone until it has not changed for 1.5 s.
        var last = cart.viewModel.stateFlow.value
        var still = 0
        waitUntil { cart.viewModel.stateFlow.value.let { if (it !== last) { last = it; still = 0 } }; ++still > 75 }
        cart.requireView().findViewById<View>(R.id.first_container)!!.performClick()
        check(waitUntil { currentDestination == R.id.paymentOptionFragment && label in visibleTexts() }) { "no $label offered: ${visibleTexts()}" }
        val options = navHost.childFragmentManager.primaryNavigationFragment as PaymentOptionFragment
        click(label)
        check(waitUntil { (options.viewModel.uiState.value as? PaymentOptionState.Loaded)?.selectedOptionId == optionId }) {
            "$label not marked, at ${options.viewModel.uiState.value}"
        }
        // The screen's up arrow confirms the choice.
        val toolbar = options.requireView().findViewById<Toolbar>(R.id.tb_payment_cards)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        check(waitUntil { currentDestination == R.id.cartFragment && label in visibleTexts() }) {
            "$label in the cart, showing ${visibleTexts()}, the cart at ${cart.viewModel.stateFlow.value}"
        }
    }

    /** Adds [code] from the promo codes screen's add button, typed into its dialog and applied, as the user does. */
    internal fun AppRun.addPromoCode(code: String) {
        assertTrue(waitUntil { activity.findViewById<View>(R.id.btn_add_promo_code)?.hasOnClickListeners() == true })
        activity.findViewById<View>(R.id.btn_add_promo_code)!!.performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        fun field(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        field(dialog)!!.setText(code)
        click(activity.getString(R.string.cart_promocodes_apply), dialog)
    }

    /**
     * Opens the cart of [supplierId] as the home screen does, gives the app a delivery address and
     * adds [variation] once (with [options]), through the cart's own view model.
     */
    internal fun AppRun.cartWith(supplierId: Long, variation: Variation, options: List<ItemOptionsAttribute>? = null): CartFragment {
        deliverToSeedPlace()
        navHost.navController.navigate(R.id.action_global_cartFragment, bundleOf("food_supplier_id" to supplierId))
        var cart: CartFragment? = null
        waitUntil { cart = navHost.childFragmentManager.primaryNavigationFragment as? CartFragment; cart?.view != null }
        val model = cart!!.viewModel
        check(waitUntil { model.stateFlow.value !is CheckoutState.Loading }) { "the cart still loading" }
        model.itemCountIncreased(ItemsAttributes(null, variation, 1, options, null, null))
        // The empty cart's view model hears of the added dish on its next load. A load reads the
        // stored order from a cache that follows the database a moment later, and writes back what
        // it read: the cart is loaded again once the cache holds the dish, as it is when a user opens it.
        val stored = { (model.getPendingOrderStateFlowUseCase.getPendingOrderStateFlow().value as? OrderState.Present)?.order }
        check(waitUntil { stored()?.attributes?.any { it.id != null && it.variation.id == variation.id } == true }) { "the dish not stored: ${stored()}" }
        model.reloadCart()
        check(waitUntil { model.stateFlow.value is CheckoutState.Ready }) { "the cart with the dish at ${model.stateFlow.value}" }
        return cart!!
    }
