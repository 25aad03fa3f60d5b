/*
 * Describes one ordered menu variation with its amount, chosen options, modifiers and optional
 * promotion, and computes its total weight units. The id lists and the alcohol flag are computed
 * once at construction from the nullable lists. totalAmount adds the units of a bogo copy built by
 * withSelectedModifiers, and equality and hashing ignore id.
 */
package app.order2

import app.menu.Variation
import app.promotion.BogoItemPromotion
import app.promotion.ItemPromotion
import java.io.Serializable

data class ItemsAttributes(
    val id: Long?,
    val variation: Variation,
    val amount: Int,
    val itemOptionsAttributes: List<ItemOptionsAttribute>?,
    val modifiersAttributes: List<ModifiersAttributes>?,
    val itemPromotion: ItemPromotion?,
) : Serializable {
    /**
     * Ids of the chosen modifiers in list order; a null modifier list gives an empty list.
     */
    val modifierIds: List<Long> = modifiersAttributes?.let { modifiers ->
        modifiers.map{ it.modifier.id }
    } ?: emptyList()

    val itemOptionIds: List<Long> = itemOptionsAttributes?.let { modifiers ->
        modifiers.map{ it.itemOption.id }
    } ?: emptyList()

    /**
     * True if the variation or any modifier is marked alcohol; with no modifier list only the
     * variation counts.
     */
    val hasRequiredModifier: Boolean = modifiersAttributes?.any { it.modifier.alcohol } == true || variation.alcohol

    /**
     * Returns null unless the promotion is a BogoItemPromotion; otherwise returns a copy that
     * keeps id and variation, sets amount to the bogo item count, and has no options, only the
     * required modifiers and no promotion.
     */
    fun withSelectedModifiers(): ItemsAttributes?{
        val itemPromotion = itemPromotion as? BogoItemPromotion ?: return null
        val newModifiersAttributes = modifiersAttributes?.filter{
            it.required
        }

        return copy(
            amount = itemPromotion.bogoItemsCount,
            itemOptionsAttributes = listOf(),
            modifiersAttributes = newModifiersAttributes,
            itemPromotion = null,
        )
    }

    fun totalAmount(): Int {
        // Each modifier's unit weights are summed and multiplied by that modifier's amount;
        // options use amountPerDish the same way on the next line.
        val modifiersUnits = modifiersAttributes?.sumOf { it.modifier.units.orEmpty().sumOf { it.weightOrZero() } * it.amount } ?: 0
        val itemOptionUnits = itemOptionsAttributes?.sumOf { it.itemOption.units.orEmpty().sumOf { it.weightOrZero() } * it.amountPerDish } ?: 0
        val itemUnits = variation.units.sumOf { it.weightOrZero() }
        // The copy has no promotion, so recursion stops after one level. Its total already
        // includes its amount.
        val subItems = withSelectedModifiers()?.totalAmount() ?: 0

        // Missing weights count as 0. Example: options 2, modifiers 3 and variation 5, amount 2,
        // give 20. A bogo copy weighing 4 with count 2 totals 8, so 28.
        return (itemOptionUnits + modifiersUnits + itemUnits) * this.amount + subItems
    }

    // id is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ItemsAttributes

        if (variation != other.variation) return false
        if (amount != other.amount) return false
        if (itemOptionsAttributes != other.itemOptionsAttributes) return false
        if (modifiersAttributes != other.modifiersAttributes) return false
        return itemPromotion == other.itemPromotion
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals compares, in the usual 31-multiplier pattern,
        // so id never affects the hash.
        var result = variation.hashCode()
        result = 31 * result + amount
        result = 31 * result + (itemOptionsAttributes?.hashCode() ?: 0)
        result = 31 * result + (modifiersAttributes?.hashCode() ?: 0)
        result = 31 * result + (itemPromotion?.hashCode() ?: 0)
        return result
    }
}
