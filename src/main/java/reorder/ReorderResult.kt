/*
 * The only result the reducer handles, and it sets the progress flag in ReorderState.
 */
package reorder

sealed class ReorderResult {
    data class Progress(val progress: Boolean) : ReorderResult()
}
