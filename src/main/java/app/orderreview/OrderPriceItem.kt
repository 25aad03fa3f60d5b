/*
 * Fills a fixed grid of text views with an Order's price breakdown, showing or hiding pairs of
 * views under the same condition. Amounts are formatted with the root view's context, except the
 * small order fee, which uses the binding's context.
 */
package app.orderreview

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.setGone
import com.selronix.model.CurrencyAmount
import app.ui2.getBindingContext
import app.binding.TextGridBinding
import formatting.format
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order
import app.ui.items.BaseItem

/**
 * Bind the total sums of the order
 */
internal data class OrderPriceItem(
    val order: Order,
) : BaseItem<TextGridBinding>(-7, 2) {
    /**
     * Each row's visibility is set on every bind in both directions.
     */
    override fun bind(
        viewBinding: TextGridBinding,
        position: Int,
    ) {
        val context = viewBinding.root.context

        viewBinding.firstText.text =
            order.priceWithoutAdditional.format(
                context,
            )

        // The bonus rows hide only when paidByBonuses is exactly zero. A null value still shows
        // them, with a zero amount in the currency of priceWithoutAdditional, and a bonus payment
        // of 50 appears as -50.
        if (order.paidByBonuses?.isZero() == true) {
            viewBinding.secondText.setGone()
            viewBinding.thirdText.setGone()
        } else {
            viewBinding.secondText.isVisible = true
            viewBinding.thirdText.isVisible = true
            viewBinding.thirdText.text =
                (order.paidByBonuses ?: CurrencyAmount.zero(order.priceWithoutAdditional.currency))
                    .negate()
                    .format(
                        context,
                    )
        }

        // The cutlery rows show unless hasCutlery is explicitly false, so null counts as having
        // cutlery; the cutlery price text is set even when the rows are hidden.
        viewBinding.fourthText.isVisible = order.hasCutlery != false
        viewBinding.fifthText.run {
            isVisible = order.hasCutlery != false
            text =
                order.cutleryPrice.format(
                    context,
                )
        }

        viewBinding.sixthText.text =
            order.deliveryPrice().format(
                context,
            )

        viewBinding.seventhText.text =
            order.totalPrice.format(
                context,
            )

        (order.basketBagTax ?: CurrencyAmount.XXX_ZERO).let { basketBackTax ->
            viewBinding.eighthText.run {
                // A missing basket bag tax is treated as XXX_ZERO, which hides both of its views.
                text =
                    basketBackTax.format(context)

                isVisible = !basketBackTax.isZero()
            }
            viewBinding.ninthText.isVisible = !basketBackTax.isZero()
        }

        order.smallOrderFee.let { smallOrderFee ->
            val smallOrderFeePresent = smallOrderFee != null

            // Presence alone decides the fee rows, so a non-null fee of zero stays visible, while
            // a null fee sets the text to null.
            viewBinding.tenthText.isVisible = smallOrderFeePresent
            viewBinding.eleventhText.isVisible = smallOrderFeePresent
            viewBinding.eleventhText.text =
                smallOrderFee?.amount?.format(viewBinding.getBindingContext())
        }
    }

    override fun getViewType(): Int =
         -7

    override fun initializeViewBinding(view: View): TextGridBinding {
        return TextGridBinding.bind(view as ConstraintLayout)
    }

    override fun getLayout(): Int =
         R.layout.item_order_history_price

    override fun isClickable(): Boolean =
         false

    override fun isLongClickable(): Boolean =
         false
}
