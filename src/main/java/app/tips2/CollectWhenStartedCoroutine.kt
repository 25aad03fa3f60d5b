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

        // Loading disables both buttons, Failed only the second; Idle enables both. Suspends
        // until the flow completes.
        flow.collect { outcome ->
            when (outcome) {

                ReviewOutcome.Idle -> {
                    fragment.bindButtons(binding, lowEnable = true, highEnable = true)
                }

                ReviewOutcome.Failed -> {
                    fragment.bindButtons(binding, lowEnable = true, highEnable = false)
                }

                ReviewOutcome.Loading -> {
                    fragment.bindButtons(binding, lowEnable = false, highEnable = false)
                }

            }
        }

    }

}
