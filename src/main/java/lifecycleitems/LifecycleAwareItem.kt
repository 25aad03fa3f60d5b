package lifecycleitems

import app.cart.gift.GiftItemsPresenter

/**
 * A cart row that is bound to the cart screen, which it calls back.
 */
typealias LifecycleAwareItem = GiftItemsPresenter
