/*
 * Renders a promotional dish row in the cart, whose price always shows as zero, and leaves
 * `count`, `dish` and `onRestore` to subclasses. `bind` casts `this` to `PromoDishItem` to read
 * `maxCount`, `kind`, `listener` and `rawDish`, so any other subclass would fail with a
 * ClassCastException. When `count` drops below one, the row switches to a cutout look with a
 * restore button. `unbind` detaches every listener that `bind` sets.
 */
package app.cart.item2

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.cart.item.CartBaseItem
import com.selronix.model.CurrencyAmount
import com.xwray.groupie.viewbinding.GroupieViewHolder
import databinding.ItemCartFreeDishBinding
import app.ui.extensions2.setItemDetails as setOrderDescription
import formatting.AmountFormatter
import app.order2.ItemsAttributes
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.count
import ua.obdavo.app.ui.widget.setOnDecrementListener
import ua.obdavo.app.ui.widget.setOnIncrementListener
import kotlin.math.max

internal abstract class BaseDishItem(id: Long) : CartBaseItem(id) {

    /**
     * Units currently taken; zero or less puts the row into cutout mode, and the increment button
     * stays enabled only while this is below `maxCount`.
     */
    abstract val count: Int

    abstract val dish: ItemsAttributes

    /**
     * Runs from both the counter's increment button and the restore button.
     */
    abstract fun onRestore()

    /**
     * Clears the listeners so a recycled view holder cannot call back into this item.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ViewBinding>) {
        super.unbind(viewHolder)

        (viewHolder.binding as ItemCartFreeDishBinding).apply {
            cartDishCounter.setOnDecrementListener(null)
            cartDishCounter.setOnIncrementListener(null)
            restoreBtn.setOnClickListener(null)
        }
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as ItemCartFreeDishBinding
        // Read once per bind, because in `PromoDishItem` this getter calls
        // `withSelectedModifiers()` on every access for the EXPENSIVE kind.
        val dish = dish

        binding.apply {
            tvCartDishTitle.setText(dish.variation.title)
            setOrderDescription(tvCartDishModifiers, dish.variation.units, dish)

            // A zero amount in the variation's currency, so the formatted price keeps the right
            // currency.
            val price = CurrencyAmount.zero(dish.variation.price.currency)
            tvCartDishPrice.text = AmountFormatter.format(price, tvCartDishPrice.context)

            // every free dish item is a PromoDishItem
            val hasAvailable = count < (this@BaseDishItem as PromoDishItem).maxCount

            cartDishCounter.count = count
            // For example, a count of 1 with a `maxCount` of 1 makes `hasAvailable` false, which
            // blocks further increments.
            cartDishCounter.setIncrementClickable(hasAvailable)
            cartDishCounter.isIncrementEnabled = hasAvailable

            // `max(1, count)` keeps the mark from reading zero, so it still shows 1 while the row
            // is in cutout mode.
            tvCartDishCounterMark.text =
                root.resources.getString(R.string.cart_item_count_format, max(1, count).toString())

            val cutoutMode = count < 1

            fakeBgr.isVisible = cutoutMode
            restoreBtn.isVisible = cutoutMode
            // `isInvisible` hides the counter and price but keeps their space, so the layout does
            // not shift in cutout mode.
            cartDishCounter.isInvisible = cutoutMode
            tvCartDishPrice.isInvisible = cutoutMode

            // Both branches end up passing `rawDish`, because `dish` returns `rawDish` for every
            // kind except EXPENSIVE.
            cartDishCounter.setOnDecrementListener {
                val item = this@BaseDishItem as PromoDishItem
                when (item.kind) {
                    PromoDishItem.EXPENSIVE -> item.listener.onGiftRemoved(item.rawDish)
                    else -> item.listener.onGiftRemoved(item.dish)
                }
            }

            cartDishCounter.setOnIncrementListener {
                onRestore()
            }

            restoreBtn.setOnClickListener {
                onRestore()
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ItemCartFreeDishBinding.bind(view)
    }

    /**
     * Differs from `DishItem`'s type 3, so the adapter never recycles one layout as the other.
     */
    override fun getViewType(): Int = 4

    override fun getLayout(): Int = R.layout.item_cart_free_dish

}
