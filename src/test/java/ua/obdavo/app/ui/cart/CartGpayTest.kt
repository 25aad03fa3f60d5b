package ua.obdavo.app.ui.cart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.payment.PaymentOption
import com.google.android.gms.wallet.PaymentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CartGpayTest : AppTestBase() {

    @Test
    fun googlePayClosedUnpaidOrdersNothingAndPaidInTheSheetReachesTheFinishScreen() = AppRun().use { app ->
        // The shop takes Google Pay as well (the seed's payment limits name it).
        app.backend.rows("suppliers").first { (it["id"] as Number).toLong() == 104L }["payment_types"] = listOf("cash", "card", "googlepay")
        val (cart, token) = app.signedInCart()
        val gpay = app.activity.getString(R.string.google_pay)
        app.choosePayment(cart, gpay, PaymentOption.PaymentType.GPAY.id)

        // Paying opens the wallet's payment sheet, which answers the activity.
        fun pay(): Intent {
            cart.requireBinding.mainButton.binding.commonButtonView.performClick()
            var sheet: Intent? = null
            check(app.waitUntil { sheet = shadowOf(app.activity).nextStartedActivityForResult?.intent; sheet != null }) { "no payment sheet" }
            return sheet!!
        }
        val orders = { URL(app.backend.baseUrl() + "orders").openConnection().apply { setRequestProperty("X-User-Token", token) }.getInputStream().reader().readText() }
        // The user closes the sheet: nothing is ordered, the cart stays, and a second tap asks again.
        shadowOf(app.activity).receiveResult(pay(), Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.cartFragment, app.currentDestination)
        assertFalse(orders().contains("googlepay"))
        // Paid in the sheet (its answer given here): the order goes out with Google Pay.
        val paymentData = """{"paymentMethodData":{"type":"CARD","tokenizationData":{"type":"PAYMENT_GATEWAY","token":"gpay-token-1"}}}"""
        shadowOf(app.activity).receiveResult(pay(), Activity.RESULT_OK, Intent().putExtra(PaymentData.EXTRA_PAYMENT_DATA, paymentData))
        check(app.waitUntil { app.currentDestination == R.id.paymentFinishFragment }) { "at ${app.currentDestination}, showing ${app.visibleTexts()}" }
        check(app.waitUntil { orders().contains("\"googlepay\"") }) { "orders: ${orders()}" }
    }
}
