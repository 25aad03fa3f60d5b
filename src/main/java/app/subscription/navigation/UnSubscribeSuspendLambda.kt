package app.subscription.navigation

import kotlin.coroutines.cancellation.CancellationException
import subscription2.SubscriptionEvent
import subscription2.SubscriptionState
import ua.obdavo.app.ui.profile.subscription.SubscriptionsViewModel

class UnSubscribeSuspendLambda(val viewModel: SubscriptionsViewModel) {
    suspend operator fun invoke() {
        try {
            val id = viewModel.requireData(viewModel.stateFlow).subscriptionId

            // The state turns Idle and the cancellation event is emitted only if this call
            // returns. If it fails other than by cancellation, the state becomes Failure and nothing is emitted.
            viewModel.subscriptionRepository.getWalletTransaction(id)
            viewModel.state.value = SubscriptionState.Idle
            viewModel.events.emit(
                SubscriptionEvent.ToCancellationReason(id),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.state.value = SubscriptionState.Error(e)
        }
    }
}
