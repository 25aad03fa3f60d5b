package app.cart.gift

import app.cart2.AddressData
import app.gift.Gift
import app.ui.base.EpoxyHolderBase
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.CoroutineScope

/**
 * View contract for the gift items list. The view supplies the coroutineScope used for its work.
 */
interface GiftItemsView : EpoxyHolderBase {
  
  fun showLoading()
  
  fun showMessage(message: String)
  
  fun hideLoading()
  
  fun addGiftItem(id: Long, unitPrice: CurrencyAmount, quantity: Int, gift: Gift)
  
  fun showPromotion(attributes: AddressData)
  
  fun showTitle(attributes: String)
  
  fun showEmptyCart()
  
  val coroutineScope: CoroutineScope
  
  fun setButtonEnabled(isEnabled: Boolean)
  
  fun updateTotal(total: CurrencyAmount, animate: Boolean)
  
  fun dismiss()
  
  fun refresh()
  
  fun showGiftsList()
  
  fun onCartChanged()
  
  fun showError()
  
  fun clearCart()
}
