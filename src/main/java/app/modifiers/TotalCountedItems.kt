/*
 * Builds the rows of a modifier group in which each modifier can be picked several times. Every
 * add and remove is forwarded to the listener and, when the modifier's row exists, to
 * selectNextDay or selectPreviousDay. Mode 0 also keeps a running total, starting from the weights
 * stored in the portion state, and locks or unlocks all rows as that total reaches or falls back
 * under a nonzero maximum. Any other mode tracks no total, never locks rows and always reports
 * complete. buildItems must run first, because the handlers look rows up in itemsById, which it
 * fills.
 */
package app.modifiers

import androidx.collection.ArrayMap
import cart.modifier.Modifier
import cart.modifier.ModifierScheme
import com.xwray.groupie.Item
import app.supplier.modifiers.ModifierHeaderItem
import app.supplier.modifiers.MultipleChoiceItem
import app.promotion.ItemPromotion
import app.state2.ModifierState
import app.state2.PortionSelectionState
import supplieritems.ItemSelectionListener
import app.ui2.selectNextDay
import app.ui2.selectPreviousDay

/**
 * Same modifier can be counted multiple times up to the scheme's per-modifier maximum.
 * With [mode] 0 the total count is also tracked and capped at the scheme's maximum amount.
 */
class TotalCountedItems(
    private val setup: ModifierScheme,
    private val stateProvider: PortionSelectionState,
    private val selectionHandler: ItemSelectionListener,
    private val scope: ItemPromotion?,
    private val mode: Int,
) : ModifierItemList(setup) {
    /**
     * Keyed by modifier id and filled by buildItems. When an id is absent, add and remove skip the
     * row step but still notify the listener.
     */
    private val itemsById = ArrayMap<Long, MultipleChoiceItem>()

    override fun onItemAdded(modifier: Modifier) {
        when (mode) {
            0 -> {
                count++
                itemsById.get(modifier.id)?.let { selectNextDay(it, setup) }

                // A maxAmount of 0 means no cap. With maxAmount 3, the third add locks every
                // row.
                val isAtLimit = count >= setup.maxAmount && setup.maxAmount != 0

                if (isAtLimit) {
                    // Clamping pulls back a total that restored weights pushed over the cap. For
                    // example, with max 3 and a restored count of 5, one add gives 6, which is set
                    // back to 3.
                    count = setup.maxAmount
                    itemsById.forEach { (_, item) ->
                        item.item = item.item?.copy(modifierLocked = true)
                        item.refresh()
                    }
                }
                // hasLimit is true only when the scheme uses a positive minAmount.
                selectionHandler.notifyChecked(modifier, hasLimit)
            }

            else -> {
                itemsById.get(modifier.id)?.let { selectNextDay(it, setup) }
                selectionHandler.notifyChecked(modifier, hasLimit)
            }
        }
    }

    override fun isComplete(): Boolean {
        return when (mode) {
            // The group is complete when no minimum is set or the total reaches it. With minAmount
            // 2, a total of 1 is incomplete and 2 is complete.
            0 -> !(setup.minAmount != 0 && count < setup.minAmount)
            else -> true
        }
    }

    override fun buildItems(): List<Item<*>> {
        when (mode) {
            0 -> {
                // Header
                setup.modifierGroup?.let { items.add(ModifierHeaderItem(it, this, hasLimit)) }
                // Items
                setup.modifierGroup?.modifiers.orEmpty().forEach { modifier ->
                    val amount = stateProvider.weightsByAttributeId[modifier.id] ?: 0
                    // Each restored weight adds to the total, so weights of 2 and 1 start the
                    // count at 3.
                    count += amount
                    val item = MultipleChoiceItem(modifier, this, scope)
                    item.item =
                        ModifierState(
                            id = modifier.id,
                            numberOfModifiers = amount,
                            maxPerModifier = setup.maxAmountPerModifier,
                        )
                    item.refresh()

                    items.add(item)
                    itemsById.put(modifier.id, item)
                }

                // Restored selections that already reach the cap start with the rows locked.
                val isAtLimit = count >= setup.maxAmount && setup.maxAmount != 0
                itemsById.forEach { (_, item) ->
                    item.item = item.item?.copy(modifierLocked = isAtLimit)
                    item.refresh()
                }
            }

            else -> {
                // Header
                setup.modifierGroup?.let { items.add(ModifierHeaderItem(it, this, false)) }
                // Items
                setup.modifierGroup?.modifiers.orEmpty().forEach { modifier ->
                    val item = MultipleChoiceItem(modifier, this, scope)
                    // Outside mode 0 the header always gets false for the limit flag. Rows still
                    // show the stored weight, but it is not added to count.
                    item.item =
                        ModifierState(
                            id = modifier.id,
                            numberOfModifiers = stateProvider.weightsByAttributeId[modifier.id] ?: 0,
                            maxPerModifier = setup.maxAmountPerModifier,
                        )
                    item.refresh()

                    items.add(item)
                    itemsById.put(modifier.id, item)
                }
            }
        }

        // Rows are appended to the base class's items list, which is not cleared here, and that
        // same list is returned.
        return items
    }

    override fun onItemRemoved(modifier: Modifier) {
        when (mode) {
            0 -> {
                count--

                val isBelowLimit = count <= setup.maxAmount && setup.maxAmount != 0

                // Every row is unlocked whenever the new total is at or under a nonzero maximum.
                // With max 3, going from 3 to 2 frees the rows locked by the third add. With max 0
                // no row was ever locked, so none are touched.
                if (isBelowLimit) {
                    itemsById.forEach { (_, item) ->
                        item.item = item.item?.copy(modifierLocked = false)
                        item.refresh()
                    }
                }

                itemsById.get(modifier.id)?.let { selectPreviousDay(it, setup) }
                // Removal always passes false to the listener, whereas adding in this class passes
                // hasLimit.
                selectionHandler.notifyUnchecked(modifier, false)
            }

            else -> {
                itemsById.get(modifier.id)?.let { selectPreviousDay(it, setup) }
                selectionHandler.notifyUnchecked(modifier, false)
            }
        }
    }
}
