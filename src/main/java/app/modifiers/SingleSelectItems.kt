/*
 * Builds the rows of a modifier group in which one modifier at a time is picked, and keeps that
 * pick and a count in step with the selection listener. buildItems restores the pick and the count
 * from the portion state and fills itemsById, which onItemAdded later uses to lock the chosen row.
 * Adding a new pick first releases the old one through onItemRemoved. isComplete compares the
 * count with the scheme minimum, so a minAmount of 0 is always complete.
 */
package app.modifiers

import androidx.collection.ArrayMap
import cart.modifier.Modifier
import cart.modifier.ModifierScheme
import com.xwray.groupie.Item
import app.supplier.modifiers.ModifierHeaderItem
import app.supplier.modifiers.SingleChoiceItem
import app.promotion.ItemPromotion
import app.state2.ModifierState
import app.state2.PortionSelectionState
import supplieritems.ItemSelectionListener

/** Only one modifier can be selected in the whole group. */
class SingleSelectItems(
    private val setup: ModifierScheme,
    private val stateProvider: PortionSelectionState,
    private val selectionHandler: ItemSelectionListener,
    private val scope: ItemPromotion?,
) : ModifierItemList(setup) {
    private val itemsById = ArrayMap<Long, SingleChoiceItem>()
    /**
     * Holds the current pick, or null when nothing is chosen; onItemRemoved acts only on a
     * modifier whose id matches it.
     */
    private var selected: Modifier? = null

    override fun onItemAdded(modifier: Modifier) {
        setup.modifierGroup?.modifiers.orEmpty().forEach { modifier ->
            selectionHandler.notifyUnchecked(modifier, true)
        }
        count++
        val selectedId = modifier.id
        // Only the row whose key equals the added id gets modifierLocked true, and every other row
        // is cleared.
        itemsById.forEach { (key, item) ->
            item.item = item.item?.copy(modifierLocked = key == selectedId)
            item.refresh()
        }
        // When a pick is replaced, with A selected and a count of 1, adding B raises the count to
        // 2. Removing A brings it back to 1, and then B becomes selected.
        selected?.let { onItemRemoved(it) }
        selected = modifier
        selectionHandler.notifyChecked(modifier, hasLimit)
    }

    override fun isComplete(): Boolean {
        return count >= setup.minAmount
    }

    override fun buildItems(): List<Item<*>> {
        // Header
        setup.modifierGroup?.let { items.add(ModifierHeaderItem(it, this, hasLimit)) }
        // Items
        setup.modifierGroup?.modifiers.orEmpty().forEach { modifier ->
            count += (stateProvider.weightsByAttributeId[modifier.id] ?: 0)
            // Whether the id is present in the state decides the restored pick, not its weight. If
            // several ids are present, the last one in group order wins.
            val isSelected = stateProvider.weightsByAttributeId.containsKey(modifier.id)
            if (isSelected) selected = modifier
            val item = SingleChoiceItem(modifier, this, scope)
            item.item =
                ModifierState(
                    id = modifier.id,
                    modifierLocked = isSelected,
                    maxPerModifier = setup.maxAmountPerModifier,
                )
            item.refresh()

            items.add(item)
            itemsById.put(modifier.id, item)
        }

        return items
    }

    override fun onItemRemoved(modifier: Modifier) {
        if (selected?.id == modifier.id) {
            count--
            selectionHandler.notifyUnchecked(modifier, true)
            selected = null
        }
    }
}
