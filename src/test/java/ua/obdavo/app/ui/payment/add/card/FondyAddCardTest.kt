package ua.obdavo.app.ui.payment.add.card

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.cart.signedInCart

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FondyAddCardTest : AppTestBase() {

    @Test
    fun aCardAddedFromThePaymentOptionsIsRefusedByTheGatewayAndTheUserCanRetry() = AppRun().use { app ->
        val (cart) = app.signedInCart()
        cart.requireView().findViewById<View>(R.id.first_container)!!.performClick()
        assertTrue(app.waitUntil { app.currentDestination == R.id.paymentOptionFragment && "4111 •••• 1" in app.visibleTexts() })
        // The add-card row comes last, after the options.
        val list = app.activity.findViewById<RecyclerView>(R.id.rv_payment_cards)!!
        list.getChildAt(list.childCount - 1).performClick()
        val submit = { app.activity.findViewById<View>(R.id.button_add_card) }
        assertTrue("the add-card form, at ${app.currentDestination}", app.waitUntil {
            app.currentDestination == R.id.addCardFragment && submit()?.hasOnClickListeners() == true
        })
        mapOf(R.id.card_number_edit to "4111 1111 1111 1111", R.id.card_exp_mm_edit to "12",
            R.id.card_exp_yy_edit to "39", R.id.card_cvv_edit to "123")
            .forEach { (id, text) -> app.activity.findViewById<EditText>(id)!!.setText(text) }
        submit()!!.performClick()
        // The stand-in gateway takes no payment: the app offers a retry.
        val refusal = app.activity.getString(R.string.failure_view_no_connection_state_title)
        assertTrue("the refusal, showing ${app.visibleTexts()}", app.waitUntil {
            refusal in app.visibleTexts() && app.activity.getString(R.string.failure_view_retry) in app.visibleTexts()
        })
        // A verification for the delivery country on the tap on the row, and a fresh one on submit.
        assertEquals(listOf("UA", "UA"), app.backend.rows("card_verifications").map { it["_country_code"] })
    }
}
