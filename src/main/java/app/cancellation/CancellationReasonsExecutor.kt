/*
 * Handles cancellation intents and bootstrap actions. State changes go out as CancellationResult
 * values for the reducer, and one-off events go out as CancellationSignal values. Load fetches the
 * reasons and Submit sends the chosen reason, and each turns a failure into an Error result.
 * Actions only pass on reasons that are already loaded, and getState is read at the moment an
 * intent runs.
 */
package app.cancellation

import result.Result
import app.mvi.IntentViewModel
import app.subscription.usecase.SubscriptionRepositoryHolder
import app.subscription.usecase.SubscriptionStore
import reason.ReasonUI as ReasonUi

class CancellationReasonsExecutor(
    private val getCancellationReasonsUseCase: SubscriptionRepositoryHolder,
    private val sendCancellationReasonUseCase: SubscriptionStore
) : IntentViewModel<CancellationIntent, CancellationAction, State, CancellationResult, CancellationSignal>() {
    override suspend fun executeAction(
        action: CancellationAction,
        getState: () -> State
    ) {
        when (action) {
            is CancellationAction.ReasonsUpdated -> {
                dispatch(CancellationResult.ReasonsUpdated(action.reasons))
            }
        }
    }

    override suspend fun executeIntent(
        intent: CancellationIntent,
        getState: () -> State
    ) {
        when (intent) {
            CancellationIntent.Dismiss -> {
                publish(CancellationSignal.Close)
            }

            CancellationIntent.Load -> {
                loadReasons()
            }

            is CancellationIntent.Submit -> {
                // selectedId is null when selected is -1 or Long.MAX_VALUE. customReason is set
                // only when the custom reason is selected and its text is not blank. For example,
                // selected Long.MAX_VALUE with text " late " sends null and "late".
                submitReason(intent.subscriptionId, getState().selectedId, getState().customReason)
            }

            is CancellationIntent.SelectReason -> {
                dispatch(CancellationResult.ReasonSelected(intent.reason))
            }

            is CancellationIntent.UpdateCustomReason -> {
                // Compares the untrimmed text, so an unchanged value dispatches nothing and only
                // real edits reach the reducer.
                if (getState().custom.text != intent.custom) {
                    dispatch(CancellationResult.CustomReasonUpdated(intent.custom))
                }
            }
        }
    }

    private suspend fun loadReasons() {
        when (val reasons = getCancellationReasonsUseCase.subscriptionRepository.getTransactions()) {
            is Result.Failure -> dispatch(CancellationResult.Error(reasons.error))
            is Result.Success -> {
                // A null list inside a success becomes an empty list, so progress is still cleared
                // in the reducer.
                dispatch(
                    CancellationResult.ReasonsUpdated(
                        reasons = reasons.value.orEmpty().map { reason ->
                            ReasonUi(
                                id = reason.languageId,
                                text = reason.text
                            )
                        }
                    )
                )
            }
        }
    }

    private suspend fun submitReason(subscriptionId: Long, selectedId: Long?, customReason: String?) {
        when (val result = sendCancellationReasonUseCase.subscriptionRepository.transferFunds(subscriptionId, selectedId, customReason)) {
            is Result.Failure -> dispatch(CancellationResult.Error(result.error))
            is Result.Success -> publish(CancellationSignal.Submitted)
        }
    }
}
