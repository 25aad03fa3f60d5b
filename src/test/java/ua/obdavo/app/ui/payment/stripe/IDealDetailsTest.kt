package ua.obdavo.app.ui.payment.stripe

import app.payment.PaymentOption
import app.payment.ideal.IdealDetailsState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.obdavo.app.AppRun
import ua.obdavo.app.AppTestBase
import ua.obdavo.app.R
import ua.obdavo.app.ui.cart.choosePayment
import ua.obdavo.app.ui.cart.signedInCart

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class IDealDetailsTest : AppTestBase() {

    @Test
    fun anIdealOrderOpensItsDetailsAndSubmitSavesThemForTheUser() = AppRun().use { app ->
        // The shop takes iDEAL, and the user's country lists a bank for it.
        app.backend.rows("suppliers").first { (it["id"] as Number).toLong() == 104L }["payment_types"] = listOf("cash", "card", "ideal")
        app.backend.rows("countries").first { it["_code"] == "UA" }["stripe"] =
            mapOf("publishable_key" to "pk_test_standin_ua", "ideal_banks" to listOf(mapOf("key" to "abn_amro", "name" to "ABN AMRO")))
        val (cart) = app.signedInCart()
        val ideal = app.activity.getString(R.string.ideal_payment_method)
        app.choosePayment(cart, ideal, PaymentOption.PaymentType.IDEAL.id)

        // Paying opens the iDEAL details first; the user fills them in and submits.
        cart.requireBinding.mainButton.binding.commonButtonView.performClick()
        check(app.waitUntil { app.currentDestination == R.id.iDealDetailsFragment }) { "at ${app.currentDestination}, showing ${app.visibleTexts()}" }
        val details = app.navHost.childFragmentManager.primaryNavigationFragment as IDealDetailsFragment
        check(app.waitUntil { details.viewModel.state.value is IdealDetailsState.Data }) { "the details at ${details.viewModel.state.value}" }
        val form = details.binding!!
        form.thirdInputLayout.editText!!.setText("Anna de Vries")
        form.secondInputLayout.editText!!.setText("anna@example.com")
        form.firstInputLayout.editText!!.setText("ABN AMRO")
        check(app.waitUntil { form.actionButton.isEnabled }) { "submit stays disabled" }
        form.actionButton.performClick()
        check(app.waitUntil { details.viewModel.state.value == IdealDetailsState.Saved }) { "the details at ${details.viewModel.state.value}" }
        assertEquals(
            mapOf("full_name" to "Anna de Vries", "email" to "anna@example.com", "bank" to "abn_amro"),
            app.backend.rows("users").single()["_ideal_details"]
        )
    }
}
