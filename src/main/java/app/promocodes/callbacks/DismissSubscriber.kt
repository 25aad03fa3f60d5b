/*
 * Binds DismissListener implementations through the generic ItemBinder contract, adding no
 * members.
 */
package app.promocodes.callbacks

import app.ui.base.ItemBinder

interface DismissSubscriber : ItemBinder<DismissListener>
