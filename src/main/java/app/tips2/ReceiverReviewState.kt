/*
 * State of the review target: either Empty, or a receiver with a name, an optional image, a target
 * type and its review data.
 */
package app.tips2

import app.menu.MultipleScaleImage
import app.menu.ReviewTarget

sealed class ReceiverReviewState {
    object Empty : ReceiverReviewState()
    data class ReceiverReview(
        val name: String,
        val image: MultipleScaleImage?,
        val type: ReviewTarget,
        val review: ReviewUI
    ) : ReceiverReviewState()
}
