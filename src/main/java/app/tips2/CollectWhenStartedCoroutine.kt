package app.tips2

import app.binding.ReviewBinding
import kotlinx.coroutines.flow.Flow
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment

class CollectWhenStartedCoroutine(
    private val flow: Flow<ReviewOutcome>,
    private val fragment: OrderReviewFragment,
    private val binding: ReviewBinding
) {

    suspend operator fun invoke() {

        // Loading blocks all buttons; Failed and Loading both set noTips; only Idle clears both
        // flags. Suspends until the flow completes.
        flow.collect { outcome ->
            when (outcome) {

                ReviewOutcome.Idle -> {
                    fragment.bindButtons(binding, allBlocked = false, noTips = false)
                }

                ReviewOutcome.Failed -> {
                    fragment.bindButtons(binding, allBlocked = false, noTips = true)
                }

                ReviewOutcome.Loading -> {
                    fragment.bindButtons(binding, allBlocked = true, noTips = true)
                }

            }
        }

    }

}
