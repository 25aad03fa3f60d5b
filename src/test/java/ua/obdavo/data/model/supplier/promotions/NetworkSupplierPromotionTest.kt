package ua.obdavo.data.model.supplier.promotions

import app.promotion.AllPromotionScope
import app.promotion.DeliveryDiscountSupplierPromotion
import app.promotion.FreeItemSupplierPromotion
import app.promotion.ItemsPromotionScope
import app.promotion.OrderDiscountPromotion
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NetworkSupplierPromotionTest {

    private val adapter = Moshi.Builder().build().adapter(NetworkSupplierPromotion::class.java)

    private fun promotion(fields: String) = adapter.fromJson(
        """{"id": 9, "start_at": "2024-01-01T10:00:00+02:00", "end_at": "2024-02-01T10:00:00+02:00", $fields}"""
    )!!.toPromotion(Currency.UAH)

    @Test
    fun backendPromotionsBecomeTheirDomainKinds() {
        val delivery = promotion(""""type": "delivery_discount", "discount_amount": 20, "min_order_amount": 300.5""")
            as DeliveryDiscountSupplierPromotion
        assertEquals(CurrencyAmount.of(20, Currency.UAH), delivery.discount)
        assertEquals(CurrencyAmount.of("300.50", Currency.UAH), delivery.minOrderPrice)

        val items = promotion(""""type": "item_discount", "discount_rate": 15,
            "bindings": [{"bindable_type": "Item", "bindable_id": 5}, {"bindable_type": "Category", "bindable_id": 7}]""")
            as OrderDiscountPromotion
        assertEquals(0.15f, items.discount, 0.0001f)
        assertEquals(ItemsPromotionScope(listOf(5L)), items.scope)

        assertEquals(AllPromotionScope, (promotion(""""type": "menu_discount", "discount_rate": 10""") as OrderDiscountPromotion).scope)

        val free = promotion(""""type": "free_item", "min_order_amount": 100,
            "bindings": [{"bindable_type": "Item", "bindable_id": 1},
                         {"bindable_type": "Variation", "bindable_id": 42, "additional_info": {"item_id": 4}}]""")
            as FreeItemSupplierPromotion
        assertEquals(4L, free.itemId)
        assertEquals(42L, free.variationId)
    }

    @Test
    fun incompletePromotionsAreRejected() {
        assertThrows(IllegalArgumentException::class.java) { promotion(""""type": "delivery_discount", "discount_amount": 20""") }
        assertThrows(IllegalArgumentException::class.java) { promotion(""""type": "lottery"""") }
        assertThrows(IllegalStateException::class.java) {
            promotion(""""type": "item_discount", "discount_rate": 15, "bindings": [{"bindable_type": "Category", "bindable_id": 7}]""")
        }
        assertThrows(IllegalArgumentException::class.java) {
            promotion(""""type": "free_item", "min_order_amount": 100, "bindings": [{"bindable_type": "Variation", "bindable_id": 42}]""")
        }
        assertThrows(IllegalArgumentException::class.java) {
            adapter.fromJson("""{"id": 9, "type": "free_delivery", "min_order_amount": 100}""")!!.toPromotion(Currency.UAH)
        }
    }
}
