/*
 * Limits on how many modifiers from a group may be chosen.
 */
package cart.modifier

data class ModifierScheme(
    val id: Long,
    val minAmount: Int,
    val maxAmount: Int,
    val maxAmountPerModifier: Int,
    val useMinAmount: Boolean,
    val useMaxAmount: Boolean,
    val modifierGroup: ModifierGroup?
) {

    /**
     * True once count reaches a positive per-modifier limit, e.g. limit 2 and count 2; a limit of
     * 0 or less never counts as reached.
     */
    fun isMaxPerModifierReached(count: Int): Boolean {
        return maxAmountPerModifier in 1..count
    }
}
