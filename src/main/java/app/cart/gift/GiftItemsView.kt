package app.cart.gift

import app.cart2.AddressData
import app.ui.base.EpoxyHolderBase
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.CoroutineScope
import limits.LimitType

/**
 * Callbacks of the cart items to the cart screen. The screen supplies the coroutineScope the items' input flows run in.
 */
interface GiftItemsView : EpoxyHolderBase {
  
  fun showSupplierMenuDialog()
  
  fun onCashChangeEntered(change: String)
  
  fun onAddMoreClick()
  
  fun onFreeDeliveryRulesShown(subscriptionId: Long, price: CurrencyAmount, quantity: Int, popupType: LimitType)
  
  fun onAddressDetailsChanged(details: AddressData)
  
  fun onSupplierCommentChanged(comment: String)
  
  fun onChangeAddressClick()
  
  val coroutineScope: CoroutineScope
  
  fun onPromoClick(isValidateMinAmount: Boolean)
  
  fun onSmallOrderFeeInfoClick(threshold: CurrencyAmount, isRestaurant: Boolean)
  
  fun onCutleryDecrease()
  
  fun onDismissClick()
  
  fun onPaymentClick()
  
  fun onCutleryIncrease()
  
  fun showDeliveryTimeOptions()
  
  fun onSubscriptionClick()
}
