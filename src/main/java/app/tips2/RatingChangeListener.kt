/*
 * Handles rating changes made by the user. It rounds the rating up and writes the updated review
 * into reviewState. It then switches tipsState visibility so tips show only for a high rating or
 * no rating. Changes that are not from the user are ignored.
 */
package app.tips2

import android.widget.RatingBar
import kotlin.math.ceil
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment

internal class RatingChangeListener(
    private val fragment: OrderReviewFragment
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(bar: RatingBar, rating: Float, fromUser: Boolean) {
        if (fromUser) {
            // Fractional ratings are rounded up and written back to the bar, so the bar always
            // shows whole stars; for example, 2.5 becomes 3.
            val updatedRating = ceil(rating).also { bar.rating = it }.toInt()
            val viewModel = fragment.viewModel
            val previousReview = viewModel.reviewState.value as? ReceiverReviewState.ReceiverReview
            // If the review state is not a ReceiverReview, neither the review nor the tips are
            // updated.
            if (previousReview != null) {
                // Сбрасываем выбранные опции, если низкая оценка снята
                val previousReviewUi = previousReview.review
                // Selected options are cleared only when the old rating was a nonzero low one (1
                // to 3) and the new one is 0 or 4 and up. For example, 2 to 5 clears them, 2 to 3
                // keeps them, and 0 to 5 keeps them.
                val updatedOptions =
                    if (previousReviewUi.isLowRating &&
                        previousReviewUi.rate != 0 &&
                        (updatedRating == 0 || previousReviewUi.copy(rate = updatedRating).isHighRating)
                    ) {
                        previousReviewUi.options.map {
                            if (it.selected) it.copy(selected = false)
                            else it
                        }
                    } else previousReviewUi.options

                val updatedReview = previousReviewUi.copy(
                    rate = updatedRating,
                    comment = when {
                        // Dropping the rating to 0 also wipes the comment.
                        updatedRating == 0 -> ""
                        else -> previousReviewUi.comment
                    },
                    options = updatedOptions
                )
                viewModel.reviewState.value = previousReview.copy(
                    review = updatedReview
                )
                // Обработка чаевых
                val previousTipsState = viewModel.tipsState.value as? TipsState.Tips
                if (previousTipsState != null) {
                    // For example, a rate of 5 or 0 shows tips, while a rate of 3 hides them.
                    val shouldShowTips = updatedReview.isHighRating || updatedReview.rate == 0
                    if (previousTipsState.shouldShow != shouldShowTips) {
                        viewModel.tipsState.value = previousTipsState.copy(
                            shouldShow = shouldShowTips,
                            tipsOptions = if (previousTipsState.shouldShow && !shouldShowTips) {
                                previousTipsState.tipsOptions.map { it.reset() }
                            } else {
                                previousTipsState.tipsOptions
                            }
                        )
                    }
                }
            }
        }
    }
}
