/*
 * Specialises ItemBinder to OrderActionsCallback and adds nothing further.
 */
package orders.callbacks

import app.ui.base.ItemBinder

interface OrderActionsProvider : ItemBinder<OrderActionsCallback>
