package app.rate.nps

import app.mvi.IntentViewModel
import app.profile3.UpdateProfileUseCase
import result.Result

/**
 * Sends the NPS result and maps success to navigation home and failure to an error effect.
 */
class NPSRateExecutor(
    private val rateNPSUseCase: UpdateProfileUseCase,
) : IntentViewModel<NPSRateIntent, NPSRateState, NPSRateEffect, NPSRateNavigation>() {

    // Last submitting intent, so that a retry repeats the same kind of request
    private var lastIntent: NPSRateIntent? = null

    override suspend fun executeIntent(intent: NPSRateIntent, getState: () -> NPSRateState) {
        when (intent) {
            is NPSRateIntent.RatePositionChanged ->
                effect = NPSRateEffect.AcceptButtonEnable(true)
            is NPSRateIntent.AcceptClicked -> {
                lastIntent = intent
                // The reducer turns Idle into progress before the request runs.
                effect = NPSRateEffect.Idle
                rateNPSUseCase(intent.score, intent.comment).onResult(true)
            }
            is NPSRateIntent.CancelClicked -> {
                lastIntent = intent
                effect = NPSRateEffect.Idle
                rateNPSUseCase(null, null).onResult(false)
            }
            is NPSRateIntent.RepeatClicked -> {
                effect = NPSRateEffect.Idle
                // Only the kind of the last submit is reused; score and comment come from the
                // repeat intent itself.
                if (lastIntent is NPSRateIntent.AcceptClicked)
                    rateNPSUseCase(intent.score, intent.comment).onResult(true)
                else {
                    rateNPSUseCase(null, null).onResult(false)
                }
            }
        }
    }

    /**
     * Shows the success message only after an accept. Returns the result unchanged.
     */
    private fun Result<Unit>.onResult(withSuccessMessage: Boolean): Result<Unit> {
        if (this is Result.Success)
            navigation = NPSRateNavigation.NavigateToHomeScreen(withSuccessMessage)
        if (this is Result.Failure)
            effect = NPSRateEffect.Error(throwable)
        return this
    }
}
