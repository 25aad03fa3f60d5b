package app.ui.view

import app.menu.MenuItem2
import app.order2.ItemsAttributes

/**
 * The menu item and the chosen attributes that a counter tap on a list row hands to its ItemScreen.
 */
data class ItemSelection(
    val item: MenuItem2?,
    val attributes: ItemsAttributes?,
)
