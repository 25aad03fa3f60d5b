/*
 * Folds executor effects into NPSRateState: Idle turns progress on, Error stores the throwable and
 * turns progress off, and AcceptButtonEnable sets the button flag. Nothing here clears error.
 */
package app.rate.nps

import com.arkivanov.mvikotlin.core.store.Reducer

class NPSRateReducer :
    Reducer<NPSRateState, NPSRateEffect> {

    override fun NPSRateState.reduce(result: NPSRateEffect): NPSRateState = when (result) {
        is NPSRateEffect.AcceptButtonEnable ->
            copy(isEnabledAcceptButton = result.isEnabled)
        is NPSRateEffect.Idle ->
            copy(progress = true)
        is NPSRateEffect.Error ->
            copy(error = result.throwable, progress = false)
    }
}
