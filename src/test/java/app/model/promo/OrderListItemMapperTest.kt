package app.model.promo

import app.orderlist.HeaderItem
import app.orderlist.OrderListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import ua.obdavo.domain.models.Order
import java.util.Date

class OrderListItemMapperTest {

    private fun order(id: Long) = Order(id = id, updatedAt = Date(0))

    @Test
    fun activeOrdersComeFirstAndEmptyListsGetNoHeader() {
        val ui = OrderListsState.Data(active = listOf(order(1)), completed = listOf(order(2), order(3))).buildUI(OrderListItemMapper())
        assertEquals(listOf(HeaderItem::class, OrderListItem::class, HeaderItem::class, OrderListItem::class, OrderListItem::class),
            ui.data.map { it::class })
        assertEquals(listOf(1L, 2L, 3L), ui.orderListDelegatedItems.map { (it as OrderListItem).order.id })

        val onlyCompleted = OrderListsState.Data(active = emptyList(), completed = listOf(order(2))).buildUI(OrderListItemMapper())
        assertEquals(listOf(HeaderItem::class, OrderListItem::class), onlyCompleted.data.map { it::class })
        assertEquals(0, OrderListsState.Data(null, null).buildUI(OrderListItemMapper()).data.size)
    }
}
