package ua.obdavo.domain.models

import app.menu.DeliveryFee
import app.payment.CoverType
import app.payment.Discount
import app.payment.DiscountType
import app.promotion.DeliveryDiscountSupplierPromotionShort
import app.promotion.DeliveryFreeVisaSupplierPromotionShort
import app.promotion.FreeDeliverySupplierPromotionShort
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SupplierDeliveryPolicyTest {

    private fun uah(value: Int) = CurrencyAmount.of(value, Currency.UAH)

    private val freeDelivery = Discount(1, true, "free", null, DiscountType.PERCENT, CoverType.DELIVERY, 100f, null, null, "UAH")

    @Test
    fun displayedDeliveryPriceFollowsSubscriptionThenDynamicThenPromotionThenDiscount() {
        val discount20 = DeliveryDiscountSupplierPromotionShort(uah(20))
        val free = FreeDeliverySupplierPromotionShort(uah(300))

        assertEquals(Supplier.DisplayDeliveryPrice.Subscription(uah(0)),
            testSupplier(isDeliveryUnderSubscription = true, dynamicDeliveryPrice = true, promotions = listOf(discount20))
                .getDisplayDeliveryPrice(freeDelivery))
        assertEquals(Supplier.DisplayDeliveryPrice.Dynamic(uah(50)),
            testSupplier(dynamicDeliveryPrice = true, promotions = listOf(discount20)).getDisplayDeliveryPrice(freeDelivery))
        // The first delivery promotion in the list is the one shown.
        assertEquals(Supplier.DisplayDeliveryPrice.Promo(uah(30), uah(50), discount20),
            testSupplier(promotions = listOf(discount20, free)).getDisplayDeliveryPrice(freeDelivery))
        assertEquals(Supplier.DisplayDeliveryPrice.Promo(uah(0), uah(50), free),
            testSupplier(promotions = listOf(free, discount20)).getDisplayDeliveryPrice(null))
        assertEquals(Supplier.DisplayDeliveryPrice.Promo(uah(0), uah(50), DeliveryFreeVisaSupplierPromotionShort(uah(0))),
            testSupplier().getDisplayDeliveryPrice(freeDelivery))
    }

    @Test
    fun freeDeliveryDiscountIsIgnoredForSupplierCouriersAndPartialDiscounts() {
        assertEquals(Supplier.DisplayDeliveryPrice.Default(uah(50)),
            testSupplier(deliveryType = DeliveryMethod.BY_SUPPLIER).getDisplayDeliveryPrice(freeDelivery))
        assertEquals(Supplier.DisplayDeliveryPrice.Default(uah(50)),
            testSupplier().getDisplayDeliveryPrice(freeDelivery.copy(amount = 99.9f)))
        assertEquals(Supplier.DisplayDeliveryPrice.Default(uah(50)),
            testSupplier().getDisplayDeliveryPrice(freeDelivery.copy(coverType = CoverType.ALL)))
        // A free or unknown delivery fee counts as zero.
        assertEquals(uah(0), testSupplier(deliveryPrice = DeliveryFee.Free(Currency.UAH)).deliveryCurrencyAmount)
        assertEquals(uah(0), testSupplier(deliveryPrice = null).deliveryCurrencyAmount)
    }

    @Test
    fun paymentTypesCutleryAndSupplierIds() {
        assertEquals(SupportedPaymentType.NoPayment, testSupplier(paymentTypes = null).supportedPaymentType)
        assertEquals(SupportedPaymentType.CardAndCash, testSupplier(paymentTypes = listOf("card", "cash")).supportedPaymentType)
        assertEquals(SupportedPaymentType.CashOnly, testSupplier(paymentTypes = listOf("cash")).supportedPaymentType)
        assertEquals(SupportedPaymentType.CardOnly, testSupplier(paymentTypes = emptyList()).supportedPaymentType)

        assertTrue(testSupplier(cutleryPrice = uah(0)).isCutleryFree())
        assertFalse(testSupplier(cutleryPrice = null).isCutleryFree())
        assertFalse(testSupplier(cutleryPrice = null).isCutleryAllowed())

        assertTrue(Supplier.areDistinctValidIds(5, 7))
        assertFalse(Supplier.areDistinctValidIds(5, 5))
        assertFalse(Supplier.areDistinctValidIds(5, -1))
        assertFalse(Supplier.areDistinctValidIds(null, 7))
    }
}
