/*
 * Modifiers under an id and title; the list may be null.
 */
package cart.modifier

data class ModifierGroup(
    val id: Long,
    val title: String,
    val modifiers: List<Modifier>?
)
