package app.menu

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderItemTest {

    private fun uah(value: Int) = CurrencyAmount.of(value, Currency.UAH)

    private fun orderItem(price: Int?, amount: Int, attributes: OptionsState?) = OrderItem(
        id = 1, orderId = 2,
        variation = price?.let { Variation(3, 4, "v", uah(it), false, emptyList()) },
        amount = amount, attributes = attributes, category = null,
        images = MultipleScaleImage(emptyList()), promotion = null,
    )

    private fun option(price: Int?) =
        OrderItemOption(itemOption = price?.let { ItemOption(1, "o", uah(it), null, true) }, amount = 1)

    @Test
    fun totalAddsOptionsOrModifiersToTheVariationPriceTimesAmount() {
        val options = OptionsState.OrderItemOptions(mutableListOf(option(2), option(3), option(null)))
        assertEquals(uah(30), orderItem(10, 2, options).computeTotal())

        val modifiers = OptionsState.Modifiers(mutableListOf(OrderModifier(1, amount = 2, price = uah(4), modifier = null)))
        assertEquals(uah(54), orderItem(10, 3, modifiers).computeTotal())

        assertEquals(uah(20), orderItem(10, 2, OptionsState.Empty).computeTotal())
        // Without a variation the modifications still count.
        assertEquals(uah(16), orderItem(null, 2, modifiers).computeTotal())
    }
}
