/*
 * Loads transaction details for the view model's subscription and card, then passes them to the
 * purchase dispatcher with CONGRATS feedback. Any failure other than cancellation is emitted as a
 * SubscriptionError event.
 */
package app.subscription.navigation

import kotlin.coroutines.cancellation.CancellationException
import subscription2.SubscriptionEvent
import result.Result
import ua.obdavo.app.ui.profile.subscription.SubscriptionsViewModel

class SubscribeSuspendLambda(val viewModel: SubscriptionsViewModel) {
    suspend operator fun invoke() {
        try {
            // A Failure result is rethrown, and a Success with a null value fails requireNotNull.
            // Both reach the generic catch below.
            val data = when (
                val result = viewModel.subscriptionRepository.getTransactionDetails(
                    viewModel.subscriptionId,
                    viewModel.cardId,
                )
            ) {
                is Result.Failure -> throw result.error
                is Result.Success -> requireNotNull(result.value)
            }
            viewModel.dispatchSubscriptionPurchase(
                data,
                SubscriptionsViewModel.PostPurchaseFeedback.CONGRATS,
                null,
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is never reported as a subscription error.
            throw e
        } catch (e: Throwable) {
            viewModel.events.emit(
                SubscriptionEvent.SubscriptionError(e, false),
            )
        }
    }
}
