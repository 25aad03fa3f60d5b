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

        // Idle (loading, sending) disables both, Failed (nothing chosen) enables only Skip; Loading
        // (a star or a tip chosen) enables both. Suspends until the flow completes.
        flow.collect { outcome ->
            when (outcome) {

                ReviewOutcome.Idle -> {
                    fragment.bindButtons(binding, lowEnable = false, highEnable = false)
                }

                ReviewOutcome.Failed -> {
                    fragment.bindButtons(binding, lowEnable = false, highEnable = true)
                }

                ReviewOutcome.Loading -> {
                    fragment.bindButtons(binding, lowEnable = true, highEnable = true)
                }

            }
        }

    }

}
