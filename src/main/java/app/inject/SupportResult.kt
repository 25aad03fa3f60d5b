/*
 * Executor outputs that the reducer turns into a new state.
 */
package app.inject

import app.support.SupportItem

sealed class SupportResult {
    data class UpdateItems(val items: List<SupportItem>) : SupportResult()
    data class Error(val error: Throwable) : SupportResult()
}
