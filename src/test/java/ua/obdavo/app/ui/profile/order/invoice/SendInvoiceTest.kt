package ua.obdavo.app.ui.profile.order.invoice

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.click
import ua.obdavo.app.ui.profile.openOrderFromHistory

@RunWith(RobolectricTestRunner::class)
class SendInvoiceTest : AppTestBase() {

    @Test
    fun aDeliveredOrdersInvoiceIsSentToTheEmailGiven() {
        AppRun().use { app ->
            app.openOrderFromHistory("417 UAH")
            val list = { app.activity.findViewById<RecyclerView>(R.id.recycler_view) }
            assertTrue(app.waitUntil { (list()?.adapter?.itemCount ?: 0) > 0 })
            list()!!.scrollToPosition(list()!!.adapter!!.itemCount - 1)
            assertTrue(app.waitUntil { "Send receipt" in app.visibleTexts() })
            app.click("Send receipt")
            assertTrue(app.waitUntil { app.currentDestination == R.id.sendInvoiceBottomSheet })
            val dialog = app.navHost.childFragmentManager.fragments.filterIsInstance<SendInvoiceFragment>().single().requireDialog().window!!.decorView
            // The field starts with the user's email; the invoice goes to the one typed instead.
            assertTrue(app.waitUntil { "test.user@mail.example" in app.visibleTexts(dialog) })
            dialog.findViewById<TextInputLayout>(R.id.text_input_layout)!!.editText!!.setText("books@firm.example")
            app.click("Send receipt", dialog)
            assertTrue(app.waitUntil { app.currentDestination == R.id.orderDetailsStaticFragment })
            assertTrue(app.waitUntil { app.visibleTexts().any { "books@firm.example" in it } })
        }
    }
}
