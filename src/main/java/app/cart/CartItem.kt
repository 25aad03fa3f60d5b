/*
 * Cart row that shows one chosen menu variation with its options and modifiers, and forwards
 * counter taps to a screen. FoodItemBase gets the fixed id -1L, a count taken from the attributes'
 * amount and a CartPrice built from the same attributes. bind(holder) must run before taps have
 * any effect, because the increment and decrement handlers act only through the stored listener.
 */
package app.cart

import android.os.Build
import android.view.View
import app.menu.MenuItem
import app.order2.ItemsAttributes
import app.ui.setGone
import app.ui.setVisible
import app.ui.view.ItemScreen
import app.ui.view.ItemScreenHost
import app.ui.view.ItemSelection
import com.xwray.groupie.viewbinding.GroupieViewHolder
import databinding.CounterCardBinding
import pricing.CartPrice
import ua.obdavo.app.R

/**
 * Data class, so equality and hashCode depend only on itemsAttributes and menuItem, not on the
 * listener or the inherited count.
 */
data class CartItem(
        val itemsAttributes: ItemsAttributes,
        val menuItem: MenuItem
) : FoodItemBase(
        -1L,
        count = itemsAttributes.amount,
        priceInfo = CartPrice(itemsAttributes, true)
), ItemScreenHost {

    override fun hasHalfMargin(): Boolean = true

    /**
     * Stays null until bind(holder) stores the screen. Until then onIncrement and onDecrement do
     * nothing.
     */
    var listener: ItemScreen? = null

    /**
     * Both handlers build a fresh ItemSelection from the same menu item and attributes. Only the
     * screen method differs: showItem here, hideItem on decrement.
     */
    override fun onIncrement() {
        listener?.showItem(ItemSelection(menuItem, itemsAttributes))
    }

    override fun onDecrement() {
        listener?.hideItem(ItemSelection(menuItem, itemsAttributes))
    }

    override fun bind(holder: ItemScreen) {
        this.listener = holder
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<CounterCardBinding> {
        // Every binding wraps the same item view, so the style also reaches the returned holder.
        super.createViewHolder(itemView).binding.itemTitle.apply {
            if (Build.VERSION.SDK_INT >= 23) {
                setTextAppearance(R.style.TextAppearance_Rocket_Heading1Bold)
            } else {
                @Suppress("DEPRECATION")
                setTextAppearance(context, R.style.TextAppearance_Rocket_Heading1Bold)
            }
        }
        return super.createViewHolder(itemView)
    }

    override fun bind(binding: CounterCardBinding, position: Int) {
        super.bind(binding, position)
        binding.imageContainer.setGone()
        binding.selectionIndicator.setVisible()
        binding.itemTitle.text = itemsAttributes.variation.title
        // Option titles go in first, then modifier titles. The set drops repeats and keeps
        // insertion order, so options ["Large"] and modifiers ["Cheese", "Large"] give "Large,
        // Cheese". A null option title adds an empty entry, and a null list adds nothing.
        binding.itemComposition.text = buildSet {
            itemsAttributes.itemOptionsAttributes?.map { it.itemOption.title.orEmpty() }
                ?.also { addAll(it) }
            itemsAttributes.modifiersAttributes?.map { it.modifier.title }?.also { addAll(it) }
        }.toList().joinToString(separator = ", ")
    }

    override fun updateCounter(viewBinding: CounterCardBinding) {
        viewBinding.countControl.setCount(count)
    }

    /**
     * A fixed value, so every CartItem reports the same view type whatever it contains.
     */
    override fun getViewType(): Int {
        return -5
    }

}
