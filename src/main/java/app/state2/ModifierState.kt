/*
 * Per-modifier state; isSingleModifier is computed at construction and is true only when
 * maxPerModifier is exactly 1.
 */
package app.state2

data class ModifierState(
        val id: Long,
        val numberOfModifiers: Int = 0,
        val maxPerModifier: Int,
        val modifierLocked: Boolean = false,
        val isSelected: Boolean = false
) {
    val isSingleModifier = maxPerModifier == 1
}
