/*
 * Action carrying cancellation reasons from the bootstrapper to the executor.
 */
package app.cancellation

import reason.ReasonUI as ReasonUi

sealed class CancellationAction {
    data class ReasonsUpdated(val reasons: List<ReasonUi>) : CancellationAction()
}
