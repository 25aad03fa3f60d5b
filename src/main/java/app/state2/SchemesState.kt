/*
 * Pairs an optional item with its list of modifier schemes.
 */
package app.state2

import app.menu.Item
import cart.modifier.ModifierScheme

data class SchemesState(
        val item: Item?,
        val schemes: List<ModifierScheme>
)
