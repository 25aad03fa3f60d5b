package app.domain.promotion

import app.menu.Item
import app.menu.MultipleScaleImage
import app.order2.testItem
import app.order2.testVariation
import app.order2.uah
import app.promotion.FreeItemSupplierPromotion
import app.promotion.GiftItemPromotion
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.time.LocalDateTime

class FreePromotionItemMapperTest {

    private val now = LocalDateTime.of(2024, 1, 1, 0, 0)
    private val gift = Item(
        77, 1, "gift", null, true, null, null,
        listOf(testVariation(id = 70, itemId = 77, price = 40), testVariation(id = 71, itemId = 77, price = 60)),
        null, MultipleScaleImage(emptyList()), null, false
    )

    private fun map(cartTotal: Int, variationId: Long = 71) = runBlocking {
        val promotion = FreeItemSupplierPromotion(4, now, now, minOrderPrice = uah(500), itemId = 77, variationId = variationId)
        val items = listOf(testItem(variation = testVariation(price = cartTotal / 2), amount = 2))
        items to FreePromotionItemMapper(promotion) { id -> gift.takeIf { id == 77L } }.mapItems(items)
    }

    @Test
    fun giftIsAddedFreeOnceTheCartReachesTheMinimum() {
        val (items, mapped) = map(500)
        assertEquals(2, mapped.size)
        val added = mapped.last()
        assertEquals(71L, added.variation.id)
        assertEquals(uah(0), added.variation.price)
        assertEquals(1, added.amount)
        assertEquals(GiftItemPromotion(4, isTaken = true), added.itemPromotion)
        assertEquals(items, mapped.dropLast(1))

        val (below, unchanged) = map(498)
        assertSame(below, unchanged)
        // A variation the item doesn't have gives no gift.
        val (missing, noGift) = map(600, variationId = 99)
        assertSame(missing, noGift)
    }
}
