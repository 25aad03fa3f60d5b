package app.subscription.navigation

import subscription2.SubscriptionEvent
import subscription2.SubscriptionState
import ua.obdavo.app.ui.profile.subscription.SubscriptionsViewModel

class UnSubscribeSuspendLambda(val viewModel: SubscriptionsViewModel) {
    suspend operator fun invoke() {
        try {
            val id = viewModel.requireData(viewModel.stateFlow).subscriptionId

            // The state turns Idle and the cancellation event is emitted only if this call
            // returns. Otherwise the state becomes Failure and nothing is emitted.
            viewModel.subscriptionRepository.getWalletTransaction(id)
            viewModel.state.value = SubscriptionState.Idle
            viewModel.events.emit(
                SubscriptionEvent.ToCancellationReason(id),
            )
        } catch (e: Throwable) {
            viewModel.state.value = SubscriptionState.Error(e)
        }
    }
}
