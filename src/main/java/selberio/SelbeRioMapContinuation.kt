/*
 * Builds the portion-selection rows for an item. A header row comes first, then one modifier
 * controller per scheme, chosen by its min/max flags, then each controller's rows in scheme order.
 * The result pairs those rows with the controllers that built them.
 */
package selberio

import android.view.View
import com.xwray.groupie.Item as ListRow
import cart.modifier.ModifierScheme
import app.menu.Item
import app.promotion.ItemPromotion
import app.modifiers.ModifierItemList
import app.modifiers.SingleSelectItems
import app.modifiers.TotalCountedItems
import app.state2.PortionSelectionState
import app.state2.SchemesUIState
import app.supplier.modifiers.ModifierHeaderImageItem
import supplieritems.ItemSelectionListener

fun selbeRioMapContinuation(
    portionSelectionState: PortionSelectionState,
    product: Item,
    promotion: ItemPromotion?,
    clickListener: View.OnClickListener,
    modifiers: List<ModifierScheme>,
    modifierListener: ItemSelectionListener
): SchemesUIState {

    val items = mutableListOf<ListRow<*>>()
    val controllers = mutableListOf<ModifierItemList>()

    // The promotion parameter reaches only the header; controllers take theirs from
    // itemsAttributes.
    items.add(
        ModifierHeaderImageItem(
            item = product, itemPromotion = promotion, hasAlcoholItems = portionSelectionState.item.alcohol, closeBtnClickListener = clickListener
        )
    )

    // Example: both limits used with 1/1 gives SingleSelectItems, while 1/3 gives
    // TotalCountedItems. Only max used with max 1 gives SingleSelectItems.
    for (scheme in modifiers) {
        val itemsAttributes = portionSelectionState.itemsAttributes
        // The controller type depends on which min/max amount rules the scheme uses
        val modifierController = if (scheme.useMinAmount && scheme.useMaxAmount) {
            if (scheme.minAmount == 1 && scheme.maxAmount == 1) {
                SingleSelectItems(
                    scheme, portionSelectionState, modifierListener,
                    itemsAttributes.itemPromotion
                )
            } else {
                TotalCountedItems(
                    scheme, portionSelectionState, modifierListener,
                    itemsAttributes.itemPromotion, 0
                )
            }
        } else if (scheme.useMaxAmount) {
            if (scheme.maxAmount == 1) {
                SingleSelectItems(
                    scheme, portionSelectionState, modifierListener,
                    itemsAttributes.itemPromotion
                )
            } else {
                TotalCountedItems(
                    scheme, portionSelectionState, modifierListener,
                    itemsAttributes.itemPromotion, 0
                )
            }
        } else if (scheme.useMinAmount) {
            // With only a minimum, any minAmount gives TotalCountedItems with last argument 0;
            // just the no-limit branch passes 1.
            TotalCountedItems(
                scheme, portionSelectionState, modifierListener, itemsAttributes.itemPromotion, 0
            )
        } else {
            // With neither limit set, each item is counted on its own (no total is tracked).
            TotalCountedItems(
                scheme, portionSelectionState, modifierListener,
                itemsAttributes.itemPromotion, 1
            )

        }
        controllers.add(modifierController)
    }

    // Rows are appended only after all controllers exist, so the header stays first. Empty
    // modifiers yield only the header and no controllers.
    for (modifierController in controllers) {
        items.addAll(modifierController.buildItems())
    }
    return SchemesUIState(items, controllers)
}
