/*
 * A cart row for a single menu item. Its id comes from the item, its count from the parent's
 * amount (0 when there is no parent) and its price from ProductPrice. A selected flag is added to
 * equality, to the hash and to a "SELECTED" payload that only toggles the indicator. Binding loads
 * the image with Coil and greys out inactive items. Increment and decrement are passed to the
 * ItemScreen set through the ItemScreenHost bind, and do nothing until one is set.
 */
package app.cart

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.menu.MenuItem
import app.order2.ItemsAttributes
import app.promotion.BogoItemPromotion
import app.ui.base.EpoxyHolderBase
import app.ui.setGone
import app.ui.setVisible
import app.ui.extensions.setTextOrHide
import app.ui.view.ItemScreen
import app.ui.view.ItemScreenHost
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.xwray.groupie.Item
import databinding.CounterCardBinding
import app.ui.view.ItemSelection
import pricing.ProductPrice
import ua.obdavo.app.R

class ProductItem(
    val menuItem: MenuItem,
    val selected: Boolean,
    val parent: ItemsAttributes?
) : FoodItemBase(
    menuItem.item.id!!,
    parent?.amount ?: 0,
    ProductPrice(menuItem)
) , ItemScreenHost{

    var listener: ItemScreen? = null
    /**
     * This is set from requiresChoice(). When true, updateCounter shows the add button instead of
     * the counter.
     */
    var inStock: Boolean = menuItem.requiresChoice()

    /**
     * Every ProductItem returns this same fixed view type, so rows of this class share a view type
     * with one another.
     */
    override fun getViewType(): Int = -4

    /**
     * Inactive menu items do not take clicks.
     */
    override fun isClickable(): Boolean = menuItem.item.isActive

    /**
     * Equality needs the same id, the same count and the same selection state.
     */
    override fun equals(other: Any?): Boolean {
        return if (super.equals(other)) {
            selected == (other as ProductItem).selected
        } else {
            false
        }
    }

    override fun hashCode(): Int = super.hashCode() + if (selected) 1 else 0

    /**
     * A selection change takes priority: when both the selection and the count change, only
     * "SELECTED" is returned.
     */
    override fun getChangePayload(newItem: Item<*>): Any? {
        return if ((newItem as ProductItem).selected != selected) {
            "SELECTED"
        } else {
            super.getChangePayload(newItem)
        }
    }

    override fun bind(binding: CounterCardBinding, position: Int) {
        super.bind(binding, position)
        val item = menuItem.item
        with(binding) {
            itemTitle.setTextOrHide(item.title)
            itemComposition.setTextOrHide(item.description)

            selectionIndicator.isVisible = selected
        }

        val imageLoader = Coil.imageLoader(binding.itemImage.context)
        val request = ImageRequest.Builder(binding.itemImage.context)
            .data(item.image)
            .target(binding.itemImage)
            .placeholder(R.drawable.no_phone_short)
            .error(R.drawable.no_phone_short)
        // The circle crop is applied only to inactive items. The placeholder and the error image
        // are the same drawable.
        if (item.isActive == false) {
            request.transformations(CircleCropTransformation())
        }
        imageLoader.enqueue(request.build())

        // Active items use black for the title and price, and inactive ones use gray_82, which
        // overrides any colour set earlier.
        if(menuItem.item.isActive){
            binding.itemTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
            binding.price.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))

        }else{
            binding.itemTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_82))
            binding.price.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_82))
        }
    }

    override fun bind(
        viewBinding: CounterCardBinding,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The parent call rebinds everything and refreshes the counter; after that, only the
        // selection indicator is updated again.
        super.bind(viewBinding, position, payloads)
        if ("SELECTED" in payloads) {
            with(viewBinding) {
                selectionIndicator.isVisible = selected
            }
        }
    }

    // Selected items show the counter, or the add button when a choice is required first.
    override fun updateCounter(binding: CounterCardBinding) {
        // The count is pushed into the counter only in the first case. Unselected rows hide both
        // the counter and the add button.
        if (!inStock && selected){
            binding.countControl.setVisible()
            binding.addMore.setGone()
            binding.countControl.setCount(count)
        } else if (inStock && selected){
            binding.countControl.setGone()
            binding.addMore.setVisible()
        } else{
            binding.countControl.setGone()
            binding.addMore.setGone()
        }
    }

    override fun getPromoLabel(context: Context): CharSequence? {
        // Only a BOGO item promotion gets a label; any other promotion falls back to no label.
        return if (menuItem.itemPromotion is BogoItemPromotion)
            context.getString(R.string.promotion_bogo_title)
        else
            super.getPromoLabel(context)
    }

    /**
     * Products always use the full margin_big padding.
     */
    override fun hasHalfMargin(): Boolean = false

    override fun onIncrement() {
        // The parent attributes travel with the item, so the screen can tell which order entry is
        // meant.
        listener?.showItem(ItemSelection(menuItem, parent))
    }

    override fun onDecrement() {
        listener?.hideItem(ItemSelection(menuItem, parent))
    }

    /**
     * This stores the screen; increment and decrement reach it only after this call.
     */
    override fun bind(holder: ItemScreen) {
        listener = holder
    }

}
