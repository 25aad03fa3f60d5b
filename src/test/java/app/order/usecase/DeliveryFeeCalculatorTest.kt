package app.order.usecase

import app.payment.CoverType
import app.payment.Discount
import app.payment.DiscountType
import app.profile.model.Charge
import app.promotion.DeliveryDiscountSupplierPromotion
import app.promotion.FreeDeliverySupplierPromotion
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import ua.obdavo.domain.models.DeliveryMethod
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.testSupplier
import java.time.LocalDateTime

class DeliveryFeeCalculatorTest {

    private val uah = Currency.UAH
    private val calculator = DeliveryFeeCalculator()
    private val now = LocalDateTime.of(2024, 1, 1, 0, 0)

    private fun uah(value: Int) = CurrencyAmount.of(value, uah)

    private fun supplier(
        deliveryType: DeliveryMethod = DeliveryMethod.BY_ROCKET,
        type: String = Supplier.TYPE_RESTAURANT,
        deliveryDiscountsUnavailable: Boolean = false,
    ) = testSupplier(deliveryType = deliveryType, type = type, deliveryDiscountsUnavailable = deliveryDiscountsUnavailable)

    private fun freeDeliveryDiscount(enabled: Boolean = true) = Discount(
        1, enabled, "free", null, DiscountType.PERCENT, CoverType.DELIVERY, 100f, null, null, "UAH"
    )

    @Test
    fun firstQualifyingPromotionLowersTheFeeWhichNeverGoesBelowZero() {
        val discount20 = DeliveryDiscountSupplierPromotion(1, now, now, uah(20), minOrderPrice = uah(100))
        val free = FreeDeliverySupplierPromotion(2, now, now, minOrderPrice = uah(200))
        val promotions = listOf(free, discount20)

        val below = calculator.calculateDeliveryFee(supplier(), promotions, uah(80), null, null, null)
        assertEquals(uah(50), below.first)
        assertNull(below.second)

        val discounted = calculator.calculateDeliveryFee(supplier(), promotions, uah(100), null, null, null)
        assertEquals(uah(30), discounted.first)
        assertSame(discount20, discounted.second)

        val freeDelivery = calculator.calculateDeliveryFee(supplier(), promotions, uah(250), null, null, null)
        assertEquals(uah(0), freeDelivery.first)
        assertSame(free, freeDelivery.second)

        val tooBig = DeliveryDiscountSupplierPromotion(3, now, now, uah(70), minOrderPrice = uah(10))
        assertEquals(uah(0), calculator.calculateDeliveryFee(supplier(), listOf(tooBig), uah(80), null, null, null).first)
    }

    @Test
    fun freeDeliveryDiscountAppliesOnlyWhenEnabledAndTheSupplierAllowsIt() {
        assertEquals(uah(0), calculator.calculateDeliveryFee(supplier(), emptyList(), uah(80), null, freeDeliveryDiscount(), null).first)
        assertEquals(uah(50), calculator.calculateDeliveryFee(supplier(), emptyList(), uah(80), null, freeDeliveryDiscount(enabled = false), null).first)
        assertEquals(uah(50), calculator.calculateDeliveryFee(
            supplier(deliveryDiscountsUnavailable = true), emptyList(), uah(80), null, freeDeliveryDiscount(), null).first)
    }

    @Test
    fun discountedSubscriptionFreesServiceDeliveredRestaurantsAboveItsRate() {
        val charge = Charge.Discounted(rate = 150.0, period = 30)
        // 300 less the last checkout cost of 100 leaves 200, which reaches the rate of 150.
        assertEquals(uah(0), calculator.calculateDeliveryFee(supplier(), emptyList(), uah(300), uah(100), null, charge).first)
        assertEquals(uah(50), calculator.calculateDeliveryFee(supplier(), emptyList(), uah(300), uah(200), null, charge).first)
        assertEquals(uah(50), calculator.calculateDeliveryFee(
            supplier(deliveryType = DeliveryMethod.BY_SUPPLIER), emptyList(), uah(300), null, null, charge).first)
        assertEquals(uah(50), calculator.calculateDeliveryFee(
            supplier(type = Supplier.TYPE_SHOP), emptyList(), uah(300), null, null, charge).first)
        assertEquals(uah(50), calculator.calculateDeliveryFee(
            supplier(), emptyList(), uah(300), null, null, Charge.Regular(150.0, 30)).first)
    }
}
