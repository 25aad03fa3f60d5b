package app.tips2

/**
 * Callback that writes a new comment into the current review state, and does nothing unless that
 * state is a ReceiverReview.
 */
class OnCommentUpdatedRef(
    private val receiver: OrderReviewViewModel
): Function1<String, Unit> {

    override fun invoke(comment: String): Unit = with(receiver) {
        val reviewState = reviewState.value
        if (reviewState is ReceiverReviewState.ReceiverReview) {
            receiver.reviewState.tryEmit(reviewState.copy(
                review = reviewState.review.copy(comment=comment),
            ))
        }
    }

}
