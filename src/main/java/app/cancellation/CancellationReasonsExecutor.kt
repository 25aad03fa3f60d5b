package app.cancellation

import result.Result
import app.mvi.IntentViewModel
import app.subscription.usecase.SubscriptionRepositoryHolder
import app.subscription.usecase.SubscriptionStore
import reason.ReasonUi

internal class CancellationReasonsExecutor(
    private val getCancellationReasonsUseCase: SubscriptionRepositoryHolder,
    private val sendCancellationReasonUseCase: SubscriptionStore
) : IntentViewModel<CancellationIntent, CancellationAction, CancellationResult, State, CancellationSignal>() {
    /**
     * Bootstrap actions are turned into results here, so preloaded reasons go through the same
     * reducer path as Load.
     */
    override suspend fun onEvent(
        action: CancellationAction,
        getState: () -> State
    ) {
        when (action) {
            is CancellationAction.ReasonsUpdated -> {
                emit(CancellationResult.ReasonsUpdated(action.reasons))
            }
        }
    }

    override suspend fun executeIntent(
        intent: CancellationIntent,
        getState: () -> State
    ) {
        when (intent) {
            CancellationIntent.Dismiss -> {
                sendSignal(CancellationSignal.Close)
            }

            CancellationIntent.Load -> {
                loadReasons()
            }

            is CancellationIntent.Submit -> {
                // The selection is read from state at submit time. The intent carries only the
                // subscription id.
                submitReason(intent.subscriptionId, getState().selectedId, getState().customReason)
            }

            is CancellationIntent.SelectReason -> {
                emit(CancellationResult.ReasonSelected(intent.reason))
            }

            is CancellationIntent.UpdateCustomReason -> {
                // Unchanged text emits nothing, so the reducer does not clear a shown error.
                if (getState().custom.text != intent.custom) {
                    emit(CancellationResult.CustomReasonUpdated(intent.custom))
                }
            }
        }
    }

    private suspend fun loadReasons() {
        // Failure only sets error. Progress is cleared solely by ReasonsUpdated.
        when (val reasons = getCancellationReasonsUseCase.subscriptionRepository.getCancellationReasons()) {
            is Result.Failure -> emit(CancellationResult.Error(reasons.error))
            is Result.Success -> {
                emit(
                    CancellationResult.ReasonsUpdated(
                        reasons = reasons.value.map { reason ->
                            ReasonUi(
                                id = reason.id,
                                text = reason.text
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * Submitted is signalled only on success. A failure becomes an Error result instead.
     */
    private suspend fun submitReason(subscriptionId: Long, selectedId: Long?, customReason: String?) {
        when (val result = sendCancellationReasonUseCase.subscriptionRepository.sendReason(subscriptionId, selectedId, customReason)) {
            is Result.Failure -> emit(CancellationResult.Error(result.error))
            is Result.Success -> sendSignal(CancellationSignal.Submitted)
        }
    }
}
