package app.cart.gift

import app.order2.ItemsAttributes

/**
 * Gift line events, each carrying the affected gift's item attributes.
 */
interface GiftItemsCallbacks {
  
  fun onGiftAdded(giftItemAttributes: ItemsAttributes)
  fun onGiftRemoved(giftItemAttributes: ItemsAttributes)
  fun onGiftSelected(giftItemAttributes: ItemsAttributes)
  fun onGiftUpdated(giftItemAttributes: ItemsAttributes)
  fun onGiftFailed(giftItemAttributes: ItemsAttributes)
}
