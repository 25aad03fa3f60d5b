package obnovik.categorydetails.mvi

import app.cart.summary.WeightLimit
import app.menu.Category
import app.menu.Item
import app.menu.MenuItem2
import app.menu.MultipleScaleImage
import app.model.address.MenuItemGrouper
import app.order2.testItem
import app.order2.testOrder
import app.order2.testVariation
import app.order2.uah
import app.promotion.GiftItemPromotion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.obdavo.domain.models.testSupplier

class SupplierItemListReducerTest {

    private val reducer = SupplierItemListReducer(MenuItemGrouper())
    private fun ItemListState.after(result: ItemListResult) = with(reducer) { reduce(result) }

    private fun menuItem(id: Long) = MenuItem2(
        Item(id, 1, "i$id", null, true, null, 5, listOf(testVariation(itemId = id)), null, MultipleScaleImage(emptyList()), null, false),
        Category(5, "c"),
    )

    private val order = testOrder(listOf(
        testItem(id = 1, variation = testVariation(id = 1, itemId = 100, price = 40, weight = 300.0), amount = 2),
        testItem(id = 2, variation = testVariation(id = 2, itemId = 100, price = 50, weight = 200.0), amount = 1),
        testItem(id = 3, variation = testVariation(id = 3, itemId = 200, price = 0), promotion = GiftItemPromotion(9, isTaken = true)),
    ), supplierId = 1)

    @Test
    fun loadedMenuShowsTheCartLinesOfEachItemWithoutGifts() {
        val state = ItemListState(progress = true, error = RuntimeException())
            .after(ItemListResult.MenuLoaded(listOf(menuItem(100), menuItem(200)), order, testSupplier(weightLimit = 1000), null))
        assertEquals(listOf(2, 0), state.supplierMenuItems.map { it.cartItems?.size })
        assertEquals(1L, state.cartSupplierId)
        assertFalse(state.progress)
        assertNull(state.error)

        val summary = state.cartSummaryUI!!
        assertEquals(uah(130), summary.amount)
        assertEquals(WeightLimit.Limited(1000, 800), summary.weight)
        assertTrue(summary.freeItemAdded)
        assertEquals(WeightLimit.Unlimited,
            ItemListState().after(ItemListResult.MenuLoaded(emptyList(), order, testSupplier(), null)).cartSummaryUI!!.weight)
    }

    @Test
    fun emptiedCartClearsTheLinesButKeepsProgressAndError() {
        val error = RuntimeException()
        val loaded = ItemListState().after(ItemListResult.MenuLoaded(listOf(menuItem(100)), order, testSupplier(), null))
        val cleared = loaded.copy(progress = true, error = error).after(ItemListResult.CartUpdated(null, null))
        assertEquals(listOf(0), cleared.supplierMenuItems.map { it.cartItems?.size })
        assertNull(cleared.cartSupplierId)
        assertTrue(cleared.progress)
        assertEquals(error, cleared.error)
        assertNull(cleared.after(ItemListResult.Loading).error)
    }
}
