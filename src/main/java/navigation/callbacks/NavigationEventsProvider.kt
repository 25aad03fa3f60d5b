/*
 * Specialises ItemBinder to NavigationEvents and declares no members of its own.
 */
package navigation.callbacks

import app.ui.base.ItemBinder

interface NavigationEventsProvider : ItemBinder<NavigationEvents> {

}
