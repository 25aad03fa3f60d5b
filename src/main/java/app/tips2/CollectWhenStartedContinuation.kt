/*
 * Draws each TipsState from a flow onto the binding's tips options view. Hidden hides the view.
 * Tips fills the title, options and payment option, then shows or hides the view by shouldShow.
 * collectTips suspends for as long as the flow keeps emitting and hands every value to
 * TipsEmitter.
 */
package app.tips2

import android.view.View
import app.binding.ReviewBinding
import formatting.AmountFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment

internal suspend fun collectTips(
    flow: Flow<TipsState>,
    fragment: OrderReviewFragment,
    binding: ReviewBinding
) {
    flow.collect(TipsEmitter(fragment, binding))
}

private class TipsEmitter(
    private val fragment: OrderReviewFragment,
    val binding: ReviewBinding
) : FlowCollector<TipsState> {
    override suspend fun emit(value: TipsState) {
        // Any state other than Hidden or Tips leaves the view as it was.
        if (value == TipsState.Hidden) {
            binding.tipsOptions.visibility = View.GONE
        } else if (value is TipsState.Tips) {
            binding.tipsOptions.apply {
                // The title embeds the currency of maxTips, formatted by AmountFormatter with the
                // root view's context.
                title = fragment.getString(
                    R.string.order_review_courier_tips_title,
                    AmountFormatter.format(value.maxTips.currency, binding.root.context)
                )
                options = value.tipsOptions
                setPaymentOption(value.paymentOption)
                visibility = if (value.shouldShow) View.VISIBLE else View.GONE
            }
        }
    }
}
