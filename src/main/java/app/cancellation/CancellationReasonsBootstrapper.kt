/*
 * Loads the cancellation reasons once at bootstrap and dispatches them as a ReasonsUpdated action,
 * which the executor then passes on to the reducer. A failed result or a null list dispatches
 * nothing, so the state keeps its defaults.
 */
package app.cancellation

import result.Result
import app.mvi.ActionViewModel
import app.subscription.usecase.SubscriptionRepositoryHolder
import app.profile.model.TextEntry
import reason.ReasonUI as ReasonUi

class CancellationReasonsBootstrapper(
    private val getCancellationReasonsUseCase: SubscriptionRepositoryHolder
) : ActionViewModel<CancellationAction>() {
    override suspend fun bootstrap() {
        (getCancellationReasonsUseCase.subscriptionRepository.getTransactions() as? Result.Success<List<TextEntry>?>)
            ?.value
            ?.map { reason -> ReasonUi(id = reason.languageId, text = reason.text) }
            ?.let { reasons -> dispatch(CancellationAction.ReasonsUpdated(reasons)) }
    }
}
