package app.cancellation

import result.Result
import app.mvi.ActionViewModel
import app.subscription.usecase.SubscriptionRepositoryHolder
import reason.ReasonUi

internal class CancellationReasonsBootstrapper(
    private val getCancellationReasonsUseCase: SubscriptionRepositoryHolder
) : ActionViewModel<CancellationAction>() {
    /**
     * Only a successful fetch is dispatched. On failure nothing is sent, so reasons stay empty and
     * progress stays true.
     */
    override suspend fun bootstrap() {
        (getCancellationReasonsUseCase.subscriptionRepository.getCancellationReasons() as? Result.Success)
            ?.value
            ?.map { reason -> ReasonUi(id = reason.id, text = reason.text) }
            ?.let { reasons -> dispatch(CancellationAction.ReasonsUpdated(reasons)) }
    }
}
