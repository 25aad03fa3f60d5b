package app.payment

import app.order2.PendingOrderPaymentDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import app.payment.option2.PaymentOptionAdapter
import app.payment.option3.PaymentOptionUI
import ua.obdavo.domain.models.CreditCard

class PaymentOptionTest {

    private fun details(optionId: Long?, cardId: Long? = null, provider: String? = null) =
        PendingOrderPaymentDetails(optionId, "4111", cardId, provider, false)

    @Test
    fun pendingOrderPaymentTurnsIntoTheOptionOfItsBuiltInId() {
        val card = details(-2, cardId = 7, provider = "visa").toPaymentMethod(null)
        assertTrue(card is CreditCard)
        assertEquals(PaymentOption.PaymentType.CARD, card.type)
        assertEquals(7L, card.id)

        // A card without a known brand or id is no payment option.
        assertEquals(PaymentOption.PaymentType.EMPTY, details(-2, cardId = 7, provider = "amex").toPaymentMethod(null).type)
        assertEquals(PaymentOption.PaymentType.EMPTY, details(-2, cardId = null, provider = "visa").toPaymentMethod(null).type)

        assertEquals(PaymentOption.PaymentType.CASH, details(-3).toPaymentMethod(null).type)
        assertEquals(PaymentOption.PaymentType.GPAY, details(-4).toPaymentMethod("token").type)
        assertEquals(PaymentOption.PaymentType.IDEAL, details(-5).toPaymentMethod(null).type)
        assertEquals(PaymentOption.PaymentType.MULTIBANCO, details(-6).toPaymentMethod(null).type)
        assertEquals(PaymentOption.PaymentType.EMPTY, details(null).toPaymentMethod(null).type)
    }

    @Test
    fun cardBrandsAreRecognisedByTheirPanPrefix() {
        assertTrue(CardBrand.VISA.matches("4111"))
        assertFalse(CardBrand.VISA.matches(""))
        assertTrue(CardBrand.MASTERCARD.matches("5500"))
        assertFalse(CardBrand.MASTERCARD.matches("5600"))
        assertFalse(CardBrand.MASTERCARD.matches("5"))
        assertTrue(CardBrand.MAESTRO.matches("6761"))
    }

    @Test
    fun aPaymentRowRenamedOrDisabledUnderTheSameIdIsDrawnAgain() {
        val card = PaymentOptionUI(31, PaymentOption.PaymentType.CARD, "4111 •••• 1", CardBrand.VISA, true, true, false, true, false)
        val diff = PaymentOptionAdapter.PaymentOptionDiffCallback()
        assertTrue(diff.areContentsTheSame(card, card.copy()))
        assertFalse(diff.areContentsTheSame(card, card.copy(name = "4111 •••• 2")))
        assertFalse(diff.areContentsTheSame(card, card.copy(isEnabled = false)))
    }
}
