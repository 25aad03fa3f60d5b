package app.order.usecase

import app.order2.testItem
import app.order2.testOrder
import app.order2.testVariation
import app.order2.uah
import app.promotion.DeliveryDiscountSupplierPromotion
import app.promotion.FreeDeliverySupplierPromotion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ua.obdavo.domain.models.testSupplier
import java.time.LocalDateTime

class OrderPriceCalculatorTest {

    private val now = LocalDateTime.of(2024, 1, 1, 0, 0)
    private val calculator = OrderPriceCalculator()

    @Test
    fun remainingCountsBagTaxAndCutleryAgainstTheHighestThreshold() {
        val supplier = testSupplier(basketBagTax = uah(10))
        // 2 x 100 + bag 10 + cutlery 2 x 5 = 220
        val order = testOrder(listOf(testItem(variation = testVariation(price = 100), amount = 2)), cutleryAmount = 2, cutleryPrice = uah(5))
        val promotions = listOf(
            DeliveryDiscountSupplierPromotion(1, now, now, uah(20), minOrderPrice = uah(300)),
            FreeDeliverySupplierPromotion(2, now, now, minOrderPrice = uah(500)),
            DeliveryDiscountSupplierPromotion(3, now, now, uah(10), minOrderPrice = uah(250)),
        )
        val result = calculator.calculateDeliveryDiscount(supplier, order, promotions)
        assertEquals(uah(280), result.needForDiscount)
        // Only delivery-discount promotions give the threshold shown on the discount line.
        assertEquals(uah(300), result.priceDiscount)
    }

    @Test
    fun onlyFreeDeliveryPromotionsGiveNoDiscountThreshold() {
        val order = testOrder(listOf(testItem(variation = testVariation(price = 100))))
        val result = calculator.calculateDeliveryDiscount(
            testSupplier(), order, listOf(FreeDeliverySupplierPromotion(2, now, now, minOrderPrice = uah(150)))
        )
        assertNull(result.priceDiscount)
        assertEquals(uah(50), result.needForDiscount)
    }
}
