package mapper

import android.view.View
import app.menu.Item
import app.promotion.ItemPromotion
import app.state2.PortionSelectionState
import app.state2.SchemesUIState
import cart.modifier.ModifierScheme
import selberio.selbeRioMapContinuation
import supplieritems.ItemSelectionListener

/**
 * Maps an item with its modifier schemes to the rows and controllers of the item screen.
 */
class ModifierMapper {
    fun mapItems(
        portionSelectionState: PortionSelectionState,
        product: Item,
        promotion: ItemPromotion?,
        clickListener: View.OnClickListener,
        modifiers: List<ModifierScheme>,
        modifierListener: ItemSelectionListener
    ): SchemesUIState = selbeRioMapContinuation(
        portionSelectionState,
        product,
        promotion,
        clickListener,
        modifiers,
        modifierListener
    )
}
