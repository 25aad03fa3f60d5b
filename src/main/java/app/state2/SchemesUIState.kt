/*
 * Holds list rows for display together with modifier item list controllers.
 */
package app.state2

import app.modifiers.ModifierItemList
import rows.ListRow

data class SchemesUIState(
        val items: List<ListRow<*>>,
        val controllers: List<ModifierItemList>
)
