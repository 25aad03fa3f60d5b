/*
 * Renders the cart row for the delivery address. It fills four inputs from an Address and reports
 * edits, taps on the row and taps on the header's second view to a GiftItemsView. Listeners are
 * set both when the view holder is created and on every bind. setListeners cancels any earlier
 * input job first, so only one combined collector runs. Edits from the four debounced inputs
 * become one AddressData with blank fields turned to null, and unbind cancels that job and clears
 * the click listeners.
 */
package app.cart.item

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.InputGridBinding
import app.cart.gift.GiftItemsPresenter
import app.cart.gift.GiftItemsView
import app.cart2.AddressData
import app.ui.base.EpoxyHolderBase
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.obdavo.app.R
import ua.obdavo.domain.models.Address

data class AddressItem(private val address: Address, private val showAddressWarning: Boolean): CartBaseItem(-1L), GiftItemsPresenter {

  private var callback: GiftItemsView? = null

  private var inputJob: Job? = null

  /**
   * The callback may still be null here; the click listeners read callback only when tapped, but
   * no input job starts until a bind passes a scope.
   */
  override fun createViewHolder(itemView: View): GroupieViewHolder<ViewBinding> {
    val holder = GroupieViewHolder<ViewBinding>(initializeViewBinding(itemView))
    (holder.binding as InputGridBinding).setListeners(callback?.coroutineScope)
    return holder
  }

  override fun initializeViewBinding(view: View): InputGridBinding = InputGridBinding.bind(view)

  override fun bind(holder: GiftItemsView) {
    callback = holder
  }

  override fun unbind(viewHolder: GroupieViewHolder<ViewBinding>) {
    super.unbind(viewHolder)
    inputJob?.cancel()
    inputJob = null
    val binding = viewHolder.binding as InputGridBinding
    with(binding) {

      rootLayout.setOnClickListener(null)
      (headerInclude.second as View).setOnClickListener(null)
    }
  }

  override fun bind(binding: ViewBinding, position: Int) {
    val viewBinding = binding as InputGridBinding
    viewBinding.apply {

      viewBinding.hintText.text = address.title
      viewBinding.thirdInput.setInputText(address.flat)
      viewBinding.secondInput.setInputText(address.entrance)
      viewBinding.fourthInput.setInputText(address.floor)
      viewBinding.firstInput.setInputText(address.comment)
      (viewBinding.headerInclude.first as View).isVisible = showAddressWarning
    }

    viewBinding.setListeners(callback?.coroutineScope)
  }

  private fun InputGridBinding.setListeners(coroutineScope: CoroutineScope?) {
    rootLayout.setOnClickListener {
      callback?.onChangeAddressClick()
    }

    (headerInclude.second as View).setOnClickListener {
      callback?.onDismissClick()
    }

    inputJob?.cancel()
    inputJob = null
    // Without a scope, only the click listeners are set.
    if (coroutineScope != null) {
        // combine emits once each of the four inputs has emitted, then on every later change; the
        // first combined value is dropped, so only the values after it reach
        // onAddressDetailsChanged.
        inputJob = combine(
          thirdInput.debouncedInput(),
          secondInput.debouncedInput(),
          fourthInput.debouncedInput(),
          firstInput.debouncedInput()
        ) { flat, entrance, floor, comment ->
              AddressData(
                flat.trimOrNull(),
                entrance.trimOrNull(),
                floor.trimOrNull(),
                comment.trimOrNull()
              )
          }
          .drop(1)
          .onEach { callback?.onAddressDetailsChanged(it) }
          .launchIn(coroutineScope)
    }
  }

  /**
   * For example, " 5 " gives "5" and "   " gives null.
   */
  private fun String.trimOrNull(): String? = trim().ifBlank { null }

  override fun getLayout(): Int = R.layout.item_cart_address
}
