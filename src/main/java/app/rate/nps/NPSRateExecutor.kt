/*
 * Turns NPS screen intents into profile update calls and screen effects. A rating change enables
 * the accept button. Accept and cancel first record themselves in lastIntent, then start progress,
 * then send either the score and comment or two nulls. A repeat resends, choosing the kind of
 * request from that record. Each result passes through onResult, which publishes navigation home
 * on success or dispatches an error effect.
 */
package app.rate.nps

import app.mvi.IntentViewModel
import app.profile3.UpdateProfileUseCase
import result.Result

class NPSRateExecutor(
    private val rateNPSUseCase: UpdateProfileUseCase,
) : IntentViewModel<NPSRateIntent, Nothing, NPSRateState, NPSRateEffect, NPSRateNavigation>() {

    // Last submitting intent, so that a retry repeats the same kind of request
    private var lastIntent: NPSRateIntent? = null

    override suspend fun executeIntent(intent: NPSRateIntent, getState: () -> NPSRateState) {
        when (intent) {
            is NPSRateIntent.RatePositionChanged ->
                dispatch(NPSRateEffect.AcceptButtonEnable(true))
            is NPSRateIntent.AcceptClicked -> {
                lastIntent = intent
                dispatch(NPSRateEffect.Idle)
                rateNPSUseCase.updateProfile(intent.score, intent.comment).onResult(true)
            }
            is NPSRateIntent.CancelClicked -> {
                lastIntent = intent
                dispatch(NPSRateEffect.Idle)
                rateNPSUseCase.updateProfile(null, null).onResult(false)
            }
            is NPSRateIntent.RepeatClicked -> {
                dispatch(NPSRateEffect.Idle)
                // The score and comment come from the repeat intent itself, not from the stored
                // one; with no earlier accept, including none at all, it sends the null update.
                if (lastIntent is NPSRateIntent.AcceptClicked)
                    rateNPSUseCase.updateProfile(intent.score, intent.comment).onResult(true)
                else {
                    rateNPSUseCase.updateProfile(null, null).onResult(false)
                }
            }
        }
    }

    private fun Result<Unit>.onResult(withSuccessMessage: Boolean): Result<Unit> {
        if (this is Result.Success)
            publish(NPSRateNavigation.NavigateToHomeScreen(withSuccessMessage))
        if (this is Result.Failure)
            dispatch(NPSRateEffect.Error(throwable))
        return this
    }
}
