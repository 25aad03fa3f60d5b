package app.cart

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.toSpanned
import androidx.core.view.isGone
import app.ui.extensions.setTextOrHide
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import databinding.CounterCardBinding
import formatting.format
import pricing.Price
import ua.obdavo.app.R

/**
 * Cart card with a counter. Two items are equal only when both id and count match, so a count
 * change alone counts as changed content.
 */
abstract class FoodItemBase(
    id: Long,
    val count: Int,
    val priceInfo: Price
) : BindableItem<CounterCardBinding>(id) {
    override fun equals(other: Any?): Boolean {
        return if (other is FoodItemBase) {
            (id == other.id && count == other.count)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return super.hashCode() + 31 * id.hashCode() + 31 * count
    }

    override fun getLayout(): Int {
        return R.layout.item_food
    }

    /**
     * Only a count change yields a payload. Any other difference returns null, which carries no
     * payload.
     */
    override fun getChangePayload(newItem: Item<*>): Any? {
        return if ((newItem as FoodItemBase).count != count) {
            "count_payload"
        } else {
            null
        }
    }

    /**
     * The full bind always runs first, so the payload adds a second counter refresh on top of it.
     */
    override fun bind(viewBinding: CounterCardBinding, position: Int, payloads: MutableList<Any>) {
        bind(viewBinding, position)
        if ("count_payload" in payloads) {
            updateCounter(viewBinding)
        }
    }

    override fun initializeViewBinding(view: View): CounterCardBinding {
        return CounterCardBinding.bind(view)
    }

    override fun bind(binding: CounterCardBinding, position: Int) {
        with(binding) {
            countControl.onIncrementListener = IncrementListener(this@FoodItemBase)
            countControl.onDecrementListener = DecrementListener(this@FoodItemBase)

            val baseTotal = priceInfo.getBaseTotal()
            val discountedTotal = priceInfo.getDiscountedTotal()

            // A zero base total passes null, so the price line gets no text.
            val actionText = if (baseTotal.isZero()) {
                null
            } else if (priceInfo.hasDiscount() && discountedTotal < baseTotal) {
                SpannableStringBuilder().apply {
                    val colorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(root.context, R.color.primary_500)
                    )
                    // The span covers only the appended text. On a fresh builder it starts at 0.
                    val nextSpanStart = this.length
                    append(
                        discountedTotal.format(root.context)
                    )
                    setSpan(
                        colorSpan,
                        nextSpanStart,
                        this.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }.toSpanned()
            } else {
                baseTotal.format(root.context)
            }

            // The struck-through base price appears only alongside a real discount. Otherwise
            // originalPrice gets null.
            val valueText = if (priceInfo.hasDiscount() && discountedTotal < baseTotal) {
                SpannableStringBuilder().apply {
                    val strikethroughSpan = StrikethroughSpan()
                    val spanStart = length
                    append(baseTotal.format(root.context))
                    setSpan(
                        strikethroughSpan, spanStart, length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }.toSpanned()
            } else {
                null
            }
            price.setTextOrHide(actionText)
            originalPrice.setTextOrHide(valueText)

            updateCounter(binding)
            val horizontalPadding = root.context.resources.getDimensionPixelSize(
                if (hasHalfMargin()) R.dimen.margin_half_big
                else R.dimen.margin_big
            )

            // The guidelines get copies of their layout params with the new offsets.
            top.run {
                (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    // Assigning layoutParams through the setter requests a new layout. Changing
                    // the fields in place would not.
                    layoutParams = ConstraintLayout.LayoutParams(it).also { params ->
                        params.guideBegin = horizontalPadding
                    }
                }
            }
            bottom.run {
                (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    layoutParams = ConstraintLayout.LayoutParams(it).also { params ->
                        params.guideEnd = horizontalPadding
                    }
                }
            }

            // One label drives both the card and its text. A null label hides the card.
            val promoLabel = getPromoLabel(root.context)
            cardPromoLabel.isGone = promoLabel == null
            tvPromoLabel.setTextOrHide(promoLabel)
        }
    }

    abstract fun updateCounter(binding: CounterCardBinding)
    abstract fun onDecrement()
    abstract fun onIncrement()
    abstract fun hasHalfMargin(): Boolean

    /**
     * By default there is no promo label.
     */
    open fun getPromoLabel(context: Context): CharSequence? = null
}
