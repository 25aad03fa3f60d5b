/*
 * State changes emitted by the executor. The reducer maps each one to a copy of State, and Error
 * carries the failure.
 */
package app.cancellation

import reason.ReasonUI as ReasonUi

sealed class CancellationResult {
    data class ReasonsUpdated(val reasons: List<ReasonUi>) : CancellationResult()

    data class ReasonSelected(val reason: ReasonUi) : CancellationResult()

    data class CustomReasonUpdated(val custom: String) : CancellationResult()

    data class Error(val e: Throwable) : CancellationResult()
}
