package app.cart.gift

import app.ui.base.ItemBinder

/**
 * Binds a GiftItemsView through ItemBinder and declares no members of its own.
 */
interface GiftItemsPresenter : ItemBinder<GiftItemsView>
