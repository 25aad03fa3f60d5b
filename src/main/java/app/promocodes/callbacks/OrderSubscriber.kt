/*
 * ItemBinder specialised to OrderListener; it declares nothing beyond the inherited contract.
 */
package app.promocodes.callbacks

import app.ui.base.ItemBinder

interface OrderSubscriber : ItemBinder<OrderListener>
