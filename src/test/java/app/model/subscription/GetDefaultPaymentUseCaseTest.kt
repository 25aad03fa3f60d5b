package app.model.subscription

import address2.GetCountryByGeoIpUseCase
import address2.GetDeliveryAddressUseCase
import app.api.CreditCardApi
import app.payment.CardBrand
import app.payment.PaymentOption
import app.payment.PaymentOption.PaymentType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import result.Result
import ua.obdavo.domain.models.CreditCard
import java.lang.reflect.Proxy

class GetDefaultPaymentUseCaseTest {

    /** An interface whose named methods answer as given; any other call fails the test. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        val map = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name in map) map[method.name] else throw UnsupportedOperationException(method.name)
        } as T
    }

    private val card = CreditCard(3, null, "4111", "", null, CardBrand.VISA)

    private fun defaultPayment(
        types: List<PaymentType>,
        last: Result<PaymentType>,
        cards: List<CreditCard> = emptyList(),
        gpayReady: Boolean = false,
        loggedIn: Boolean = true,
    ): PaymentOption = runBlocking {
        val api = fake<CreditCardApi>("getSelectedCard" to last, "getCards" to Result.Success(cards))
        val address = GetDeliveryAddressUseCase(fake("getDeliveryAddressId" to null), fake(), GetCountryByGeoIpUseCase(fake()))
        GetDefaultPaymentUseCase(
            api, GetCreditCardsUseCase(api, address), fake("isLoggedIn" to loggedIn), fake("isGpayReadyToPay" to gpayReady)
        )(types)
    }

    @Test
    fun lastChosenTypeIsKeptWhileTheSupplierStillTakesIt() {
        assertEquals(PaymentType.CASH, defaultPayment(listOf(PaymentType.CASH, PaymentType.IDEAL), Result.Success(PaymentType.CASH)).type)
        assertSame(card, defaultPayment(listOf(PaymentType.CARD, PaymentType.CASH), Result.Success(PaymentType.CARD), cards = listOf(card)))
        // A card chosen last time but no longer saved falls back to the other types.
        assertEquals(PaymentType.CASH, defaultPayment(listOf(PaymentType.CARD, PaymentType.CASH), Result.Success(PaymentType.CARD)).type)
        assertEquals(PaymentType.EMPTY, defaultPayment(listOf(PaymentType.CASH), Result.Success(PaymentType.CASH), loggedIn = false).type)
    }

    @Test
    fun otherwiseTheHighestPriorityAvailableTypeIsChosen() {
        val all = listOf(PaymentType.CASH, PaymentType.CARD, PaymentType.GPAY, PaymentType.IDEAL)
        assertEquals(PaymentType.IDEAL, defaultPayment(all, Result.Success(PaymentType.MULTIBANCO)).type)
        assertEquals(PaymentType.GPAY, defaultPayment(all - PaymentType.IDEAL, Result.Failure(RuntimeException()), gpayReady = true).type)
        // Google Pay that isn't ready, a card list that is empty and Multibanco are passed over.
        assertEquals(PaymentType.CASH, defaultPayment(all - PaymentType.IDEAL + PaymentType.MULTIBANCO, Result.Success(PaymentType.EMPTY)).type)
        assertSame(card, defaultPayment(listOf(PaymentType.CASH, PaymentType.CARD), Result.Success(PaymentType.EMPTY), cards = listOf(card)))
    }
}
