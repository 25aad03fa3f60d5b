/*
 * ItemBinder specialised to PromocodeEventListener, with no members of its own.
 */
package app.promocodes.callbacks

import app.ui.base.ItemBinder

interface PromocodeEventSubscriber : ItemBinder<PromocodeEventListener>
