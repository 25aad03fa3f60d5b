/*
 * User intents for the cancellation screen, which the executor turns into results, signals or
 * repository calls.
 */
package app.cancellation

import reason.ReasonUI as ReasonUi

sealed class CancellationIntent {
    data class SelectReason(val reason: ReasonUi) : CancellationIntent()

    data class UpdateCustomReason(val custom: String) : CancellationIntent()

    data class Submit(val subscriptionId: Long) : CancellationIntent()
    object Load : CancellationIntent()
    object Dismiss : CancellationIntent()
}
