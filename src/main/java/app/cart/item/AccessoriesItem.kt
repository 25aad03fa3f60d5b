/*
 * Renders the cart row holding a supplier comment and a cutlery counter from a PendingOrder, and
 * passes edits to a GiftItemsView. The presenter bind(holder) stores that view as callback. The
 * view-binding bind then fills the row, and only when the callback has a coroutine scope does it
 * start a debounced comment collector and set the click and counter listeners. unbind cancels the
 * collector and clears those listeners so a recycled row no longer reports to this item.
 */
package app.cart.item

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.InputFormBinding
import app.cart.gift.GiftItemsPresenter
import app.cart.gift.GiftItemsView
import formatting.toDisplayString
import app.order2.PendingOrder
import app.ui.base.EpoxyHolderBase
import com.selronix.model.CurrencyAmount
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.setIncrementEnabled
import ua.obdavo.app.ui.widget.setOnDecrementListener
import ua.obdavo.app.ui.widget.setOnIncrementListener
import ua.obdavo.domain.models.Supplier

data class AccessoriesItem(
  private val supplier: Supplier,
  private val order: PendingOrder
) : CartBaseItem(-0L), GiftItemsPresenter {

  /**
   * Set by bind(holder); while it is null, the view-binding bind fills the values but attaches no
   * collector or listeners.
   */
  private var callback: GiftItemsView? = null

  /**
   * Kept so that each rebind and each unbind can cancel the earlier comment collector before
   * another is launched on the same input.
   */
  private var commentJob: Job? = null

  override fun initializeViewBinding(view: View): InputFormBinding = InputFormBinding.bind(view)

  override fun bind(viewBinding: ViewBinding, position: Int) {
    (viewBinding as InputFormBinding).apply {
      inputView.isVisible = supplier.isCommentEnabled
      includeBlock.root.isVisible = supplier.isCutleryAllowed()

      if (supplier.isCutleryAllowed()) {
        includeBlock.tvItemPrice.isVisible = !supplier.isCutleryFree()
        // With cutleryCount 0 the add button shows and the counter hides; with 1 or more it is the
        // other way round.
        includeBlock.counter.isVisible = order.cutleryCount > 0
        includeBlock.rbItemBtn.isVisible = order.cutleryCount <= 0
      }

      // The hint shows only while cutlery is allowed and none has been chosen yet.
      hintText.isVisible = supplier.isCutleryAllowed() && order.cutleryCount == 0
      inputView.setInputText(order.commentForSupplier)

      if (supplier.isCutleryAllowed()) {
        includeBlock.run {
          counter.setCount(order.cutleryCount)
          // a zero amount shows no price
          tvItemPrice.text = order.cutleryTotal?.takeIf { it != CurrencyAmount.XXX_ZERO }?.toDisplayString(tvItemPrice.context) ?: ""
        }
      }

      // Returns from bind when callback is null, and skips all wiring when its coroutineScope is
      // null; the collector runs in that scope.
      with(callback) { this ?: return }.coroutineScope?.run {
        // Cancelled first so that repeated binds leave a single collector on the input.
        commentJob?.cancel()
        commentJob = inputView.debouncedInput()
          .onEach {
            callback?.onSupplierCommentChanged(it)
          }
          .launchIn(this)


        button.setOnClickListener {
          callback?.onAddMoreClick()
        }

        with (includeBlock) {
          if (supplier.isCutleryAllowed()) {

            // A count of 19 still allows one more, while 20 disables increment; decrement is not
            // limited here.
            counter.setIncrementEnabled(order.cutleryCount < 20)

            counter.setOnIncrementListener {
              callback?.onCutleryIncrease()
            }

            counter.setOnDecrementListener {
              callback?.onCutleryDecrease()
            }

            // The add button sends the same increase as the counter, so a count of 0 becomes 1 and
            // the counter replaces the button on the next bind.
            rbItemBtn.setOnClickListener {
              callback?.onCutleryIncrease()
            }
          }
        }
      }
    }
  }

  override fun getLayout(): Int = R.layout.item_cart_accessories

  override fun bind(holder: GiftItemsView) {
    // The cart screen is the holder that the rows call back.
    callback = holder
  }

  override fun unbind(viewHolder: GroupieViewHolder<ViewBinding>) {
    super.unbind(viewHolder)
    val binding = viewHolder.binding as InputFormBinding

    // Stops comment updates from a recycled view before another item binds it.
    commentJob?.cancel()
    commentJob = null

    binding.button.setOnClickListener(null)
    with(binding.includeBlock) {
      rbItemBtn.setOnClickListener(null)
      counter.setOnIncrementListener(null)
      counter.setOnDecrementListener(null)
    }
  }
}
