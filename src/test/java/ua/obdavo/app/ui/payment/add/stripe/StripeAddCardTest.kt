package ua.obdavo.app.ui.payment.add.stripe

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cart2.ToPaymentOptionGraph
import app.payment.PaymentOption.PaymentType
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.panMapTo
import ua.obdavo.app.signIn
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class StripeAddCardTest : AppTestBase() {

    @Test
    fun aCardAddedWhereTheCountryPaysThroughStripeIsConfirmedInItsSheetAndNotVerified() = AppRun().use { app ->
        // The seed's Helsinki place lies in its one country with Stripe settings.
        check(app.waitUntil { app.currentDestination == R.id.mapFragment }) { "no map at ${app.currentDestination}" }
        app.panMapTo(LatLng(60.1686, 24.9417))
        check(app.waitUntil { app.activity.findViewById<TextView>(R.id.tv_current_place)!!.text.toString() == "Mannerheimintie 1, Helsinki" })
        app.activity.findViewById<View>(R.id.btn_map_save)!!.performClick()
        check(app.waitUntil { app.currentDestination == R.id.homeScreenFragment }) { "no home at ${app.currentDestination}" }
        app.signIn()
        // The way the cart's payment row opens the options.
        app.navHost.navController.navigate(ToPaymentOptionGraph(PaymentOptionStrategy.SelectedTypesStrategy(setOf(PaymentType.CARD, PaymentType.CASH)), 0L, null))
        val list = { app.activity.findViewById<RecyclerView>(R.id.rv_payment_cards)?.takeIf { it.childCount > 0 } }
        check(app.waitUntil { list() != null }) { "no payment options: ${app.visibleTexts()}" }
        // The add-card row comes last.
        list()!!.let { it.getChildAt(it.childCount - 1).performClick() }
        val sheet = { app.navHost.childFragmentManager.fragments.filterIsInstance<StripeAddCardFragment>().firstOrNull() }
        check(app.waitUntil { sheet()?.binding?.btnSubmit?.hasOnClickListeners() == true }) { "no Stripe sheet at ${app.currentDestination}" }
        val binding = sheet()!!.requireBinding()
        listOf("4242 4242 4242 4242", "12/39", "123").forEachIndexed { i, text ->
            (binding.cardMultilineWidget.getChildAt(i) as EditText).setText(text)
        }
        binding.btnSubmit.performClick()
        // The stand-in gateway confirms nothing, so the verification stays pending past the app's polls.
        val failure = app.activity.getString(R.string.purchase_controller_card_add_failure)
        val texts = { app.visibleTexts(sheet()!!.dialog!!.window!!.decorView) }
        assertTrue("the failure, showing ${texts()}", app.waitUntil {
            failure in texts() && app.activity.getString(R.string.stripe_paymentsheet_add_button_label) in texts()
        })
        assertEquals(listOf("FI"), app.backend.rows("card_verifications").map { it["_country_code"] })
    }
}
