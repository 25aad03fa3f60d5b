/*
 * A binder specialized for ItemScreen.
 */
package app.ui.view

import app.ui.base.ItemBinder

interface ItemScreenHost : ItemBinder<ItemScreen>
