package app.domain.promotion

import app.menu.Item
import app.menu.MultipleScaleImage
import app.order2.testItem
import app.order2.testVariation
import app.promotion.AllPromotionScope
import app.promotion.BogoItemPromotion
import app.promotion.CategoriesPromotionScope
import app.promotion.ItemDiscountPromotion
import app.promotion.ItemsPromotionScope
import app.promotion.OrderDiscountPromotion
import app.promotion.PromotionScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDateTime

class PriceDiscountPromotionItemMapperTest {

    private val now = LocalDateTime.of(2024, 1, 1, 0, 0)
    private val cart = listOf(
        testItem(variation = testVariation(id = 1, itemId = 100), promotion = BogoItemPromotion(3, 1)),
        testItem(variation = testVariation(id = 2, itemId = 200)),
        testItem(variation = testVariation(id = 3, itemId = 300)),
    )

    private fun item(id: Long, categoryId: Long?) =
        Item(id, 1, "i", null, true, null, categoryId, null, null, MultipleScaleImage(emptyList()), null, false)

    private fun promotionsAfter(scope: PromotionScope): List<Any?> = runBlocking {
        val mapper = PriceDiscountPromotionItemMapper(OrderDiscountPromotion(8, now, now, 0.25f, scope)) { id ->
            when (id) {
                100L -> item(100, categoryId = 5)
                200L -> item(200, categoryId = null)
                else -> null
            }
        }
        mapper.mapItems(cart).map { it.itemPromotion }
    }

    @Test
    fun onlyItemsInTheScopeGetTheDiscount() {
        val discount = ItemDiscountPromotion(8, 0.25f)
        assertEquals(listOf(discount, discount, discount), promotionsAfter(AllPromotionScope))
        assertEquals(listOf(BogoItemPromotion(3, 1), discount, null), promotionsAfter(ItemsPromotionScope(listOf(200L))))
        // Items not found or without a category stay as they are.
        assertEquals(listOf(discount, null, null), promotionsAfter(CategoriesPromotionScope(listOf(5L))))
    }
}
