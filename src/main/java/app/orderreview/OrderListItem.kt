/*
 * Binds one ordered item into a SupplierInfoBinding row: title, a summary of its options or
 * modifiers, an image, the price and a count badge. The promotion drives several views at once.
 * Through isPromoted it sets the price background tint, the image source and the count template. A
 * discount with a non-zero amount adds a second, struck-through price. The badge's circle angle is
 * read from the layout on the first bind, cached in the view's tag, and mirrored from that cached
 * value for right-to-left layouts.
 */
package app.orderreview

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.TopCropTransformation
import coil.loadAny
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import app.binding.SupplierInfoBinding
import kotlin.math.abs
import formatting.format
import app.menu.MultipleScaleImage
import app.menu.OptionsState
import app.menu.OrderItemPromotion
import ua.obdavo.app.R
import ua.obdavo.domain.models.UnitValue
import app.ui.items.BaseItem
import app.ui.extensions2.formatString
import app.ui.extensions2.isViewRtl

internal data class OrderListItem(
    val itemId: Long,
    val title: String?,
    val units: List<UnitValue?>?,
    val attributes: OptionsState?,
    val count: Int,
    val orderItemPhoto: MultipleScaleImage,
    val price: CurrencyAmount,
    val promotion: OrderItemPromotion?,
) : BaseItem<SupplierInfoBinding>(itemId.toInt(), 2) {
    override fun bind(
        viewBinding: SupplierInfoBinding,
        position: Int,
    ) {
        val context = viewBinding.root.context
        viewBinding.itemTitleText.text = title

        // The cost area gets the secondary_50 tint only for BOGO and free-item promotions; a
        // discount promotion leaves it transparent.
        viewBinding.costContainer.setBackgroundColor(
            context.resources.getColor(
                if (isPromoted(promotion)) R.color.secondary_50 else android.R.color.transparent,
            ),
        )

        // With no options the title is tied to the image's bottom edge, otherwise that constraint
        // is cleared; both branches call requestLayout so the changed LayoutParams take effect.
        if (attributes is OptionsState.Empty) {
            (viewBinding.itemTitleText.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom =
                viewBinding.imageView.id

            viewBinding.itemTitleText.requestLayout()
        } else {
            (viewBinding.itemTitleText.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom =
                ConstraintLayout.LayoutParams.UNSET

            viewBinding.itemTitleText.requestLayout()
        }

        // details stays empty for any attributes other than OrderItemOptions or Modifiers,
        // including Empty, and for null attributes when units is non-null; only when both are null
        // is the text cleared directly.
        if (units != null || attributes != null) {
            val detailsStringBuilder = StringBuilder()
            val details: String? =
                when (attributes) {
                    is OptionsState.OrderItemOptions -> {
                        // Each option becomes one line, with a newline added only once earlier
                        // content is non-blank; a null data list yields an empty string.
                        attributes.data?.forEach { option ->
                            if (detailsStringBuilder.isNotBlank()) detailsStringBuilder.append("\n")

                            // Only the option's first unit is formatted; a missing option, unit
                            // list or unit gives an empty string, which still leaves the space
                            // appended after the title.
                            val unit =
                                option.itemOption?.units?.firstOrNull()
                                    ?.let { unit ->
                                        unit.formatString(viewBinding.itemWeightText.context)
                                    }
                                    .orEmpty()

                            detailsStringBuilder.apply {
                                append(
                                    StringBuilder()
                                        .append(option.itemOption?.title)
                                        .append(' ')
                                        .append(unit)
                                        .toString(),
                                )
                                // The surcharge is unit price times quantity, and a missing price
                                // counts as zero in Currency.XXX. For example, price 10 and amount
                                // 2 give 20, appended as " (+" then the formatted 20 and ")"; a
                                // total that is not above zero adds nothing.
                                val amount =
                                    (option.itemOption?.price ?: CurrencyAmount.zero(Currency.XXX))
                                        .multiply(option.amount.toLong())
                                if (amount > CurrencyAmount.XXX_ZERO) {
                                    append(
                                        " ("
                                            .plus("+")
                                            .plus(
                                                amount.format(
                                                    viewBinding.itemWeightText.context,
                                                ),
                                            )
                                            .plus(")"),
                                    )
                                }
                            }
                        }

                        detailsStringBuilder.toString()
                    }
                    is OptionsState.Modifiers -> {
                        // Each modifier line reads amount, the multiplication sign, the title and
                        // its first formatted unit in parentheses, e.g. amount 2 of Cheese with
                        // unit 50 g gives "2×   Cheese (50 g)", with empty parentheses when there
                        // is no unit.
                        attributes.data?.forEach { modifier ->
                            if (detailsStringBuilder.isNotBlank()) detailsStringBuilder.append("\n")

                            val modifierItem = modifier.modifier

                            val unit =
                                modifierItem?.units?.firstOrNull()
                                    ?.let { unit ->
                                        unit.formatString(viewBinding.itemWeightText.context)
                                    }
                                    .orEmpty()

                            detailsStringBuilder.apply {
                                append("${modifier.amount}×   ${modifierItem?.title} ($unit)")

                                val amount =
                                    (modifier.price).multiply(modifier.amount.toLong())
                                if (amount > CurrencyAmount.XXX_ZERO) {
                                    // the modifier surcharge is not appended to the details
                                }
                            }
                        }
                        detailsStringBuilder.toString()
                    }
                    else -> ""
                }

            viewBinding.itemWeightText.text = details
        } else {
            viewBinding.itemWeightText.text = ""
        }

        // Promoted items show the gift drawable instead of the photo; loading and failure both
        // fall back to the dish placeholder, and the result is top-cropped.
        viewBinding.imageView.loadAny(
            if (isPromoted(promotion)) {
                R.drawable.ic_gift_with_bgr
            } else {
                orderItemPhoto
            },
        ) {
            placeholder(R.drawable.ic_dish_placeholder)
            error(R.drawable.ic_dish_placeholder)
            transformations(TopCropTransformation())
        }

        // The discount layout needs both a DiscountOrderItemPromotion and a non-null, non-zero
        // discountedAmount; a null amount makes the comparison false, so the plain price path
        // runs.
        if (promotion is OrderItemPromotion.DiscountOrderItemPromotion &&
            (promotion.discountedAmount?.isZero() == false)
        ) {
            // The !! holds because the condition above already proved discountedAmount non-null.
            // For price 80 and discountedAmount 20, 100 is shown struck through beside the colored
            // 80.
            val priceWitDiscount = price.add(promotion.discountedAmount!!)

            viewBinding.itemPriceText.text =
                SpannableStringBuilder().apply {
                    // The primary_600 color span covers the whole formatted price.
                    val color: Int = context.resources.getColor(R.color.primary_600)

                    append(
                        price.format(context),
                        ForegroundColorSpan(color),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
                    .let(::SpannedString)

            viewBinding.itemTotalText.run {
                visibility = View.VISIBLE

                text =
                    SpannableStringBuilder().apply {
                        append(
                            priceWitDiscount.format(context),
                            StrikethroughSpan(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }.let(::SpannedString)
            }
        } else {
            // Without a usable discount the price is plain text and the struck-through total is
            // hidden, so a rebound view does not keep an earlier discount.
            viewBinding.itemPriceText.text = price.format(context)
            viewBinding.itemTotalText.visibility = View.GONE
        }

        // Promoted items use the plus_n template and others the order-history amount template,
        // with count as the only format argument.
        viewBinding.itemCountText.run {
            text =
                this.context.getString(
                    when (isPromoted(promotion)) {
                        true -> R.string.plus_n
                        false -> R.string.item_order_history_details_template_amount
                    },
                    count,
                )

            // The badge is positioned by a circle angle on ConstraintLayout params; any other
            // params type makes error throw an IllegalStateException.
            val topParams =
                (layoutParams as? ConstraintLayout.LayoutParams)
                    ?: error("View's layoutParams isn't ConstraintLayout.LayoutParams")

            // the circle angle is mirrored for right-to-left layouts
            val baseCircleAngle = (tag as? Float) ?: topParams.circleAngle.also { tag = it }
            // The tag keeps the angle first read from the layout, so later binds mirror from that
            // base and not from an angle already mirrored. A base of 45 gives 315 in RTL, and -45
            // also gives 315 because of abs; in left-to-right the base itself is restored.
            val rtlCircleAngle = 360f - abs(baseCircleAngle)

            topParams.circleAngle =
                if (isViewRtl()) rtlCircleAngle else baseCircleAngle
        }
    }

    override fun initializeViewBinding(view: View): SupplierInfoBinding {
        return SupplierInfoBinding.bind(view)
    }

    override fun getLayout(): Int =
         R.layout.item_order_history_order_item_bl

    override fun getViewType(): Int =
         -5

    override fun isClickable(): Boolean =
         false

    override fun isLongClickable(): Boolean =
         false

    // BOGO and free-item promotions show the gift icon and a "+n" counter
    private fun isPromoted(orderPromotion: OrderItemPromotion?) =
        when (orderPromotion) {
            is OrderItemPromotion.BogoOrderItemPromotion,
            is OrderItemPromotion.FreeOrderItemPromotion,
            -> true
            else -> false
        }
}
