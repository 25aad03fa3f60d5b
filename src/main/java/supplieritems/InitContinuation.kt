/*
 * Builds the opening portion selection state for a menu item, either new with one unit of its
 * first variation or an edited cart item. It then publishes the state, fetches modifier schemes
 * and logs the view.
 */
package supplieritems

import app.menu.MenuItem2
import app.order2.ItemsAttributes
import app.order2.PendingOrder
import app.state2.PortionSelectionState
import ua.obdavo.domain.models.Supplier

internal class InitContinuation(
    private val viewModel: SupplierItemViewModel,
    private val menuItem: MenuItem2,
    private val itemsAttributes: ItemsAttributes?,
    private val supplier: Supplier,
) {
    suspend fun run() {
        val pendingOrder: PendingOrder = viewModel.getPendingOrderUseCase.getPendingOrder()
        // With no variation, nothing is set, fetched or logged, although the pending order has
        // already been read.
        val variation = menuItem.item.variations?.firstOrNull() ?: return
        val attributes = itemsAttributes ?: ItemsAttributes(null, variation, 1, null, null, menuItem.itemPromotion)
        // An edited item's own amount is already counted in the pending order
        val quantityLimit = if (itemsAttributes != null) {
            // For example, 5 items in the order while editing one with amount 2 gives 3.
            pendingOrder.itemCount - itemsAttributes.totalAmount()
        } else {
            pendingOrder.itemCount
        }

        val state = PortionSelectionState(
            menuItem.item,
            supplier,
            attributes,
            orderWeightWithoutEditingItem = quantityLimit,
            ageRestrictionsConfirmed = pendingOrder.ageRestrictionsConfirmed
        )
        viewModel.selectedItemState.value = state
        state.item?.id?.let { itemId -> viewModel.getModifierSchemes(itemId) }
        viewModel.logAnalyticsViewItem.logViewItem(menuItem)
    }
}
