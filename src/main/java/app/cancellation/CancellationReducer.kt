/*
 * Folds each CancellationResult into a new copy of State. Every result except Error clears the
 * error. Only ReasonsUpdated sets progress to false, so an Error during loading leaves progress as
 * it was. Selecting a reason stores just its id.
 */
package app.cancellation

import com.arkivanov.mvikotlin.core.store.Reducer

class CancellationReducer : Reducer<State, CancellationResult> {
    override fun State.reduce(
        result: CancellationResult
    ): State {
        return when (result) {
            is CancellationResult.Error -> {
                copy(error = result.e)
            }

            is CancellationResult.CustomReasonUpdated -> {
                copy(
                    custom = custom.copy(text = result.custom),
                    error = null
                )
            }

            is CancellationResult.ReasonSelected -> {
                copy(selected = result.reason.id, error = null)
            }

            is CancellationResult.ReasonsUpdated -> {
                copy(reasons = result.reasons, progress = false, error = null)
            }
        }
    }

}
