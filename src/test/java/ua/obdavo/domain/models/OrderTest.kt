package ua.obdavo.domain.models

import app.menu.Courier
import app.menu.MultipleScaleImage
import app.menu.OrderItem
import app.menu.Variation
import app.menu.UserStateTimeStamps
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import fee.FeeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class OrderTest {

    private fun uah(value: Int) = CurrencyAmount.of(value, Currency.UAH)
    private val updated = Date(0)
    private val courier = Courier(1, "C", null, null, null, null, null)

    @Test
    fun displayIdPrefersTheUiIdOfAValidOrder() {
        assertEquals("A-17", Order(id = 17, uiId = "A-17", updatedAt = updated).orderId)
        assertEquals("№17", Order(id = 17, uiId = "", updatedAt = updated).orderId)
        assertEquals("", Order(id = 0, uiId = "A-17", updatedAt = updated).orderId)
    }

    @Test
    fun pricesSubtractBonusesDeliveryAndCutlery() {
        val order = Order(price = uah(150), paidByBonuses = uah(20), deliveryPrice = uah(30), cutleryPrice = uah(10), updatedAt = updated)
        assertEquals(uah(130), order.totalPrice)
        assertEquals(uah(110), order.priceWithoutAdditional)
        // Without a delivery price the delivery counts as zero.
        assertEquals(uah(0), Order(price = uah(150), updatedAt = updated).deliveryPrice())
        assertThrows(IllegalStateException::class.java) { Order(updatedAt = updated).priceWithoutAdditional }
        // Without a price the lines are summed, each amount counted once: 40 x 2 - 20 bonuses.
        val line = OrderItem(1, 2, Variation(3, 4, "v", uah(40), false, emptyList()), 2, null, null, MultipleScaleImage(emptyList()), null)
        assertEquals(uah(60), Order(orderedItems = listOf(line), paidByBonuses = uah(20), updatedAt = updated).totalPrice)

        val first = FeeRule.SmallOrderFee(uah(5), uah(100))
        val order2 = Order(fees = listOf(FeeRule.MinOrderAmountRule(uah(50)), first, FeeRule.SmallOrderFee(uah(9), uah(200))), updatedAt = updated)
        assertEquals(first, order2.smallOrderFee)
    }

    @Test
    fun stepsFollowTheUserAndCourierStates() {
        assertTrue(Order(userState = "rejected", updatedAt = updated).isOrderFinish())
        assertTrue(Order(userState = "delivery_confirmed", updatedAt = updated).isOrderFinish())
        assertFalse(Order(userState = "waiting_for_supplier", updatedAt = updated).isOrderFinish())

        assertTrue(Order(courierState = "order_picked_up", courier = courier, updatedAt = updated).isCourierVisible())
        assertFalse(Order(courierState = "order_picked_up", courier = courier, userState = "delivery_confirmed", updatedAt = updated).isCourierVisible())
        assertFalse(Order(courierState = "waiting_for_acceptance", courier = courier, updatedAt = updated).isCourierVisible())
        assertFalse(Order(courierState = "order_picked_up", courier = null, updatedAt = updated).isCourierVisible())

        assertTrue(Order(userState = "waiting_for_preparing", updatedAt = updated).isCooking)
        assertFalse(Order(userState = "waiting_for_preparing", userStateTimestamps = UserStateTimeStamps(preparedAt = updated), updatedAt = updated).isCooking)
        assertTrue(Order(userStateTimestamps = UserStateTimeStamps(preparedAt = updated), updatedAt = updated).isWaitingForCourier)
        assertTrue(Order(courierState = "at_supplier_address", courier = courier,
            userStateTimestamps = UserStateTimeStamps(acceptedByCyraNorAt = updated), updatedAt = updated).isMapStep)
        assertTrue(Order(delayed = true, userState = "waiting_for_supplier", updatedAt = updated).isOrderDelayedAndNotBegan)
    }
}
