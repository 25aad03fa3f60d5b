/*
 * Builds a fresh state from each result; a Progress result replaces the whole state and keeps no
 * earlier field.
 */
package reorder

import com.arkivanov.mvikotlin.core.store.Reducer

class ReorderReducer : Reducer<ReorderState, ReorderResult> {
    override fun ReorderState.reduce(result: ReorderResult): ReorderState {
        return when (result) {
            is ReorderResult.Progress -> ReorderState(showProgress = result.progress)
        }
    }
}
