package app.cart

import android.os.Build
import android.view.View
import com.xwray.groupie.viewbinding.GroupieViewHolder
import ua.obdavo.app.R

/**
 * Every cart item passes the same id -1L. The counter starts at itemsAttributes.amount.
 */
data class CartItem(
        val itemsAttributes: ItemsAttributes,
        val menuItem: MenuItem?
) : FoodItemBase(
        -1L,
        count = itemsAttributes.amount,
        price = CartPrice(itemsAttributes, true)
), ItemScreenHost {

    override val hasHalfMargin: Boolean
        get() = true

    var listener: ItemScreen? = null

    override fun onIncrement() {
        listener?.hideItem(ItemSelection(menuItem, itemsAttributes))
    }

    override fun onDecrement() {
        listener?.showItem(ItemSelection(menuItem, itemsAttributes))
    }

    override fun setListener(listener: EpoxyHolderBase?) {
        // A listener that is not an ItemScreen throws ClassCastException, while null passes.
        this.listener = listener as ItemScreen?
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<CounterCardBinding> {
        // Every binding wraps the same item view, so the style also reaches the returned holder.
        super.createViewHolder(itemView).binding.itemTitle.apply {
            // API 23 added the overload that takes only the style id. Older versions need the
            // context.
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
        binding.itemTitle.text = itemsAttributes.variation.name
        // The set drops repeated names and keeps first-seen order, so options ["Cheese"] and
        // modifiers ["Cheese", "Bacon"] give "Cheese, Bacon". A null option name becomes an empty
        // entry.
        binding.itemComposition.text = buildSet {
            itemsAttributes.itemOptionsAttributes?.map { it.itemOption.name.orEmpty() }
                ?.also { addAll(it) }
            itemsAttributes.modifiersAttributes?.map { it.modifier.name }?.also { addAll(it) }
        }.toList().joinToString(separator = ", ")
    }

    override fun updateCounter(viewBinding: CounterCardBinding) {
        viewBinding.counter.setCount(count)
    }

    /**
     * Differs from CategoryTitleItem's -1.
     */
    override fun getViewType(): Int {
        return -5
    }

}
