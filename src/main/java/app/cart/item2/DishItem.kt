/*
 * Renders a regular dish row in the cart and also acts as a `GiftItemsPresenter` that keeps the
 * view handed to it. On each bind it fills the header and divider flags, title, modifiers and
 * amount, and loads a circle-cropped image through Coil. Prices come from a `CartPrice` built once
 * per item: the discounted total is shown in colour, next to a struck-through base total, only
 * when it is really lower. The row click and the counter buttons forward the same
 * `itemsAttributes` to three different `GiftItemsCallbacks` methods. `equals` and `hashCode` cover
 * all five constructor values, so two items built from equal inputs compare equal.
 */
package app.cart.item2

import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.cart.gift.GiftItemsView as BaseView
import app.cart.item.CartBaseItem
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.selronix.model.CurrencyAmount
import com.xwray.groupie.viewbinding.GroupieViewHolder
import databinding.ItemCartDishBinding
import app.ui.extensions2.setItemDetails as setOrderDescription
import formatting.AmountFormatter
import app.cart.gift.GiftItemsCallbacks
import app.cart.gift.GiftItemsPresenter
import app.cart.gift.GiftItemsView
import app.menu.MultipleScaleImage
import app.order2.ItemsAttributes
import pricing.CartPrice
import pricing.Price
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.count
import ua.obdavo.app.ui.widget.setOnDecrementListener
import ua.obdavo.app.ui.widget.setOnIncrementListener
import app.ui2.getColor

/**
 * The stable id is `itemsAttributes.id`, so constructing this item with a null id throws.
 */
class DishItem(
    private val itemSelectedListener: GiftItemsCallbacks,
    private val itemsAttributes: ItemsAttributes,
    private val image: MultipleScaleImage?,
    private val needHeader: Boolean,
    private val needDivider: Boolean
) : CartBaseItem(itemsAttributes.id!!), GiftItemsPresenter {

    /**
     * Assigned only through `bind(view)`; it stays null until that is called.
     */
    private var cartItemState: GiftItemsView? = null

    /**
     * Built once with `false` as its second argument; each bind reads the totals from this same
     * instance.
     */
    private val priceInfo: Price = CartPrice(itemsAttributes, false)

    override fun bind(view: BaseView) {
        // `BaseView` is an import alias of `GiftItemsView`, so this cast cannot fail for a
        // non-null view.
        this.cartItemState = view as GiftItemsView
    }

    /**
     * Detaches the counter and row listeners so a recycled view does not trigger callbacks for
     * this item.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ViewBinding>) {
        super.unbind(viewHolder)

        (viewHolder.binding as ItemCartDishBinding).apply {
            cartDishCounter.setOnDecrementListener(null)
            cartDishCounter.setOnIncrementListener(null)
            root.setOnClickListener(null)

        }
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as ItemCartDishBinding

        binding.apply {
            val context = root.context

            tvCartItemHeader.isVisible = needHeader
            vDivider.isVisible = needDivider
            tvCartDishTitle.setText(itemsAttributes.variation.title)

            val disscountedAmount = priceInfo.getDiscountedTotal()
            val baseAmount = priceInfo.getBaseTotal()

            // A discount counts only if it really lowers the total; for example, discounted 100
            // with base 100 gives false, and the plain price is shown alone.
            val withDiscount = priceInfo.hasDiscount() && disscountedAmount < baseAmount

            tvCartDishPriceOriginal.isVisible = withDiscount

            // Shows empty text instead of a formatted amount when the discounted total equals
            // `CurrencyAmount.XXX_ZERO`.
            val price = if (disscountedAmount != CurrencyAmount.XXX_ZERO) AmountFormatter.format(
                disscountedAmount,
                tvCartDishPrice.context
            ) else ""

            tvCartDishPrice.text = buildSpannedString {
                if (withDiscount) {
                    // The discounted price takes the `primary_500` colour only when the
                    // struck-through original is also visible.
                    color(getColor(context, R.color.primary_500)) {
                        append(price)
                    }
                } else
                    append(price)
            }

            // Always filled, but it is shown only when `withDiscount` is true.
            tvCartDishPriceOriginal.text = buildSpannedString {
                inSpans(StrikethroughSpan()) {
                    if ((baseAmount != CurrencyAmount.XXX_ZERO)) {
                        append(AmountFormatter.format(baseAmount, tvCartDishPrice.context))
                    } else {
                        append("")
                    }
                }
            }


            setOrderDescription(
                tvCartDishModifiers,
                itemsAttributes.variation.units,
                itemsAttributes
            )
            // The counter widget and the text mark both show `itemsAttributes.amount`.
            cartDishCounter.count = itemsAttributes.amount

            tvCartDishCounterMark.text =
                root.resources.getString(R.string.cart_item_count_format, itemsAttributes.amount.toString())

            ivCartDish.let {
                // The request is enqueued asynchronously, and the same placeholder drawable covers
                // both loading and failure; `image` may be null.
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context).apply {
                        data(image)
                        target(it)
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.ic_dish_placeholder)
                        error(R.drawable.ic_dish_placeholder)
                    }.build()
                )
            }

            // A tap on the whole row is reported as `onGiftAdded`, a decrement as
            // `onGiftSelected`, and an increment as `onGiftUpdated`, each with the same
            // `itemsAttributes`.
            root.setOnClickListener {
                itemSelectedListener.onGiftAdded(itemsAttributes)
            }

            cartDishCounter.setOnDecrementListener {
                itemSelectedListener.onGiftSelected(itemsAttributes)
            }

            cartDishCounter.setOnIncrementListener {
                itemSelectedListener.onGiftUpdated(itemsAttributes)
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ItemCartDishBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_cart_dish

    override fun getViewType(): Int = 3

    override fun toString(): String {
        return buildString {
            append("DishItem(")
            append("itemSelectedListener=$itemSelectedListener, ")
            append("itemsAttributes=$itemsAttributes, ")
            append("image=$image, ")
            append("needHeader=$needHeader, ")
            append("needDivider=$needDivider")
            append(')')
        }
    }

    /**
     * The listener is compared with its own `equals`, so two items are equal only if they share an
     * equal callback object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DishItem) return false
        return itemSelectedListener == other.itemSelectedListener
                && itemsAttributes == other.itemsAttributes
                && image == other.image
                && needHeader == other.needHeader
                && needDivider == other.needDivider
    }

    override fun hashCode(): Int {
        var result = itemSelectedListener.hashCode()
        result = 31 * result + itemsAttributes.hashCode()
        // `image` is nullable; Kotlin's `Any?.hashCode()` returns 0 for null.
        result = 31 * result + image.hashCode()
        result = 31 * result + (if (needHeader) 1 else 0)
        result = 31 * result + (if (needDivider) 1 else 0)
        return result
    }
}
