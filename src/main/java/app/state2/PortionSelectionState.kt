/*
 * Portion selection state for an item. weightsByAttributeId lazily maps each modifier id to its
 * amount, and is empty when modifiersAttributes is null. A later duplicate id overwrites the
 * earlier amount. NONE mode adds no thread synchronization.
 */
package app.state2

import app.menu.Item
import app.order2.ItemsAttributes
import ua.obdavo.domain.models.Supplier

data class PortionSelectionState(
	val item: Item,
	val supplier: Supplier,
	val itemsAttributes: ItemsAttributes,
	val orderWeightWithoutEditingItem: Int,
	val ageRestrictionsConfirmed: Boolean,
) {
	val weightsByAttributeId: Map<Long, Int> by lazy(LazyThreadSafetyMode.NONE) {
		mutableMapOf<Long, Int>().apply {
			itemsAttributes.modifiersAttributes?.forEach { modifierAttribute ->
				put(modifierAttribute.modifier.id, modifierAttribute.amount)
			}
		}
	}
}
