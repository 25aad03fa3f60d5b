package app.payment.promocodes

import address2.GetCountryByGeoIpUseCase
import address2.GetDeliveryAddressUseCase
import app.api.StoreApi
import app.cart.usecase.CartUseCase
import app.model.address.GetSupplierUseCase
import app.model.address.SearchSupplierUseCase
import app.model.address.SearchSuppliersUseCase
import app.order.usecase.DeliveryFeeCalculator
import app.order2.testItem
import app.order2.testOrder
import app.order2.testVariation
import app.order2.uah
import app.payment.CardBrand
import app.profile.model.Charge
import com.selronix.model.Currency
import country.GetCountryInfoUseCase
import country.info.CountryInfo
import delivery.GetDeliveryTimeUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import promo.PromoCode
import promo.PromoCodeAvailability
import promocode.usecase.GetDiscountUseCase
import result.Result
import ua.obdavo.domain.models.testSupplier
import java.lang.reflect.Proxy

class PromoRulesCheckerImplTest {

    /** An interface whose named methods answer as given; any other call fails the test. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        val map = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name in map) map[method.name] else throw UnsupportedOperationException(method.name)
        } as T
    }

    private val countryInfo = CountryInfo(emptyList(), Currency.UAH, 300.0, true, false, null, false, null)

    private val checker: PromoRulesCheckerImpl = run {
        val storeApi = fake<StoreApi>("searchStoreItems" to Result.Success(emptyList<Any>()))
        val orderCache = fake<cache.OrderCache>("getDeliveryAddressId" to null)
        val address = GetDeliveryAddressUseCase(orderCache, fake(), GetCountryByGeoIpUseCase(fake("getCountry" to Result.Success("UA"))))
        PromoRulesCheckerImpl(
            CartUseCase(fake()),
            GetCountryInfoUseCase(address, fake("loadCountryInfo" to Result.Success(countryInfo))),
            SearchSupplierUseCase(SearchSuppliersUseCase(storeApi, address, GetDeliveryTimeUseCase(orderCache))),
            DeliveryFeeCalculator(),
            storeApi,
            GetDiscountUseCase(fake(), GetSupplierUseCase(storeApi), address),
        )
    }

    private fun promo(enabled: Boolean = true, restrict: Boolean = false, systems: List<CardBrand>? = null) = PromoCode(
        1, "Spring", null, null, "SPRING", null, null, null, null, false, restrict, systems,
        PromoCodeAvailability(enabled, "Not for you"),
    )

    // Item price plus the supplier's delivery of 50; id -1 gives no discount lookup.
    private fun resolve(promo: PromoCode, itemPrice: Int = 260, paymentOptionId: Long = -2, provider: String? = null) = runBlocking {
        val order = testOrder(listOf(testItem(variation = testVariation(price = itemPrice))), id = -1,
            paymentOptionId = paymentOptionId, paymentCardId = 5, paymentProvider = provider)
        checker.resolvePromo(promo, order, testSupplier(), Charge.Free())
    }

    @Test
    fun disabledCodeAndTooSmallOrderAreReportedFirst() {
        assertEquals(PromoState.PromoDisabled("Not for you"), resolve(promo(enabled = false), itemPrice = 10, paymentOptionId = -3))
        // 240 + delivery 50 stays below the country's minimum of 300.
        assertEquals(PromoState.InsufficientAmount(uah(300)), resolve(promo(), itemPrice = 240, paymentOptionId = -3))
        assertEquals(PromoState.PromoPending, resolve(promo(), itemPrice = 250))
    }

    @Test
    fun paymentMethodAndCardBrandDecideWhetherTheCodeApplies() {
        assertEquals(PromoState.PromoUnavailable, resolve(promo(), paymentOptionId = -3))
        assertEquals(PromoState.PromoPending, resolve(promo(), paymentOptionId = -4))
        assertEquals(PromoState.PromoUnavailable, resolve(promo(systems = listOf(CardBrand.VISA)), paymentOptionId = -4))

        val visaOnly = promo(restrict = true, systems = listOf(CardBrand.VISA))
        assertEquals(PromoState.PromoPending, resolve(visaOnly, provider = "VISA"))
        assertEquals(PromoState.PromoApplied, resolve(visaOnly, provider = "MAESTRO"))
        assertEquals(PromoState.PromoApplied, resolve(visaOnly, provider = ""))
    }
}
