/*
 * Base for the cart rows. It gives subclasses a debounced text flow for an InputView, and no row
 * is clickable or long-clickable as a whole.
 */
package app.cart.item

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import ua.obdavo.app.ui.widget.InputView

abstract class CartBaseItem(id: Long) : BindableItem<ViewBinding>(id) {

  /**
   * Passes a text only after 700 ms with no newer one.
   */
  fun InputView.debouncedInput(): Flow<String> = inputFlow.debounce(700L)

  override fun isClickable(): Boolean = false

  override fun isLongClickable(): Boolean = false
}
